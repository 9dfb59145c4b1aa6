package com.google.android.gms.car.internal

import androidx.e.s
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

internal class RegistryLifecycleOwner : LifecycleOwner {
    private val lifecycleRegistry: LifecycleRegistry = s(this)

    /**
     * Typed as LifecycleRegistry so holders can move its state without a cast.
     */
    override val lifecycle: LifecycleRegistry
        get() = lifecycleRegistry
}
