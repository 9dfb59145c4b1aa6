/*
 * Owns one AnnotatedLifecycleRegistry, created with this owner, and returns that same registry
 * each time lifecycle is read.
 */
package com.google.android.gms.car.internal

import androidx.e.AnnotatedLifecycleRegistry
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

internal class RegistryLifecycleOwner : LifecycleOwner {
    private val lifecycleRegistry: LifecycleRegistry = AnnotatedLifecycleRegistry(this)

    override val lifecycle: LifecycleRegistry
        get() = lifecycleRegistry
}
