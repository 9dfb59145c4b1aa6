/*
 * A function value that returns the given host's decor view on each call.
 */
package com.google.android.gms.car.internal

import android.view.View

internal class HostSupplier(private val host: ScvhProjectedUiHost) : () -> View {

    override fun invoke(): View = ScvhProjectedUiHost.getDecorViewOf(host)
}
