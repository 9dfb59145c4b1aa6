/*
 * Marker interface with no members; the controller casts it to CarActivityContextFactory to reach
 * its host.
 */
package com.google.android.gms.car.internal

internal interface ThemedContextFactory
