package com.google.android.gms.car.internal

/**
 * Gives the controllers their activity host, whose themed context and display contexts they build
 * their windows on.
 */
internal class CarActivityContextFactory(val host: CarActivityHostImpl) : ThemedContextFactory
