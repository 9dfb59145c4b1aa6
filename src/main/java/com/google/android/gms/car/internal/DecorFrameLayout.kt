package com.google.android.gms.car.internal

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * The content frame of a [ScvhWindow], carrying the id android.R.id.content.
 */
internal class DecorFrameLayout(
    context: Context,
    private val owner: ScvhWindow,
) : FrameLayout(context) {
    init {
        // This id lets findViewById(android.R.id.content) on the decor view reach this frame.
        setId(android.R.id.content)
    }

    /**
     * Clears and resets the window's content layout when it is removed from this frame.
     *
     * @param child the view removed from the content window.
     */
    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        val contentLayout = owner.contentLayout

        // Compared by identity; other removed children leave the content layout alone.
        if (child === contentLayout) {
            contentLayout.removeAllViews()
            owner.clearContentLayout()
        }
    }
}
