/*
 * Gives a base context the size and dpi of a projected surface, so its resources and window
 * metrics describe that surface rather than the device display. The constructor checks dpi and
 * runs resize once. Each later resize rebuilds the configuration and display metrics and replaces
 * the stored bounds. Window manager lookups return a BoundedWindowManager, whose bounds supplier
 * returns a copy of the current bounds, so a later resize still reaches it.
 */
package com.google.android.gms.car.internal

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.google.android.gms.car.ProjectionContextWrapper
import kotlin.math.min
import kotlin.math.roundToInt

internal class ProjectedDisplayContext(
  context: Context,
  widthPixels: Int,
  heightPixels: Int,
  private val dpi: Int,
  private val decorViewSupplier: () -> View?,
) : ProjectionContextWrapper(context) {

  /**
   * Pixels per dp against the 160 dpi baseline, so dpi 320 gives 2.0. It is computed before init
   * checks dpi, and a non-positive dpi then throws there.
   */
  private val density: Float = dpi / 160.0f

  /**
   * Each resize replaces the whole Rect rather than changing it, so a volatile read always sees a
   * complete value.
   */
  @Volatile private var surfaceBounds: Rect = Rect(0, 0, 0, 0)

  init {
    require(dpi > 0) { "dpi must be positive: $dpi" }
    resize(widthPixels, heightPixels)
  }

  internal companion object {
    /** Returns a snapshot of the current [surfaceBounds]. */
    fun copyBounds(context: ProjectedDisplayContext): Rect = Rect(context.surfaceBounds)
  }

  fun resize(widthPixels: Int, heightPixels: Int) {
    require(widthPixels > 0) { "width must be positive: $widthPixels" }
    require(heightPixels > 0) { "height must be positive: $heightPixels" }

    // Example: 1920x1080 px at density 2.0 gives 960x540 dp, a smallest width of 540 and
    // landscape; equal sides count as portrait.
    val widthDp = (widthPixels / density).roundToInt()
    val heightDp = (heightPixels / density).roundToInt()
    surfaceBounds = Rect(0, 0, widthPixels, heightPixels)

    val config =
      Configuration().apply {
        screenWidthDp = widthDp
        screenHeightDp = heightDp
        smallestScreenWidthDp = min(widthDp, heightDp)
        densityDpi = dpi
        orientation =
          if (widthDp > heightDp) {
            Configuration.ORIENTATION_LANDSCAPE
          } else {
            Configuration.ORIENTATION_PORTRAIT
          }
      }

    // Start from the base context's display metrics, then override them with the surface size
    // and the requested density.
    val displayMetrics =
      DisplayMetrics().apply {
        // Copies the current metrics first, so fields not overridden below keep their values.
        resources.displayMetrics?.let { setTo(it) }
        this.widthPixels = widthPixels
        this.heightPixels = heightPixels
        this.density = this@ProjectedDisplayContext.density
        densityDpi = dpi
        scaledDensity = this@ProjectedDisplayContext.density
      }

    updateConfiguration(config, displayMetrics)
  }

  /**
   * Each WINDOW_SERVICE lookup builds a new wrapper around the base window manager.
   */
  override fun getSystemService(name: String): Any? {
    return if (name == Context.WINDOW_SERVICE) {
      val wm = super.getSystemService(name) as WindowManager
      BoundedWindowManager(
        delegate = wm,
        boundsSupplier = { copyBounds(this) },
        density = density,
        decorViewSupplier = decorViewSupplier,
      )
    } else {
      super.getSystemService(name)
    }
  }
}
