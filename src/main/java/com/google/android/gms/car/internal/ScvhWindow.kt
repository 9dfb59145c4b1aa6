/*
 * Provides a Window whose decor is a plain FrameLayout with the theme's windowBackground and a
 * single DecorFrameLayout container filling it. setContentView wraps the caller's view in a fresh
 * FrameLayout, stored in contentLayout, and puts it in the container. Key, touch, trackball and
 * generic motion events go straight to the decor view's own dispatch methods, and hierarchy state
 * is saved and restored from the decor view under one bundle key. Most other Window features
 * either throw UnsupportedOperationException, do nothing or return a fixed value.
 */
package com.google.android.gms.car.internal

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.InputQueue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.window.OnBackInvokedDispatcher

/**
 * Window implementation that hosts its content inside a plain [FrameLayout] decor view.
 * Most window features are unsupported.
 */
class ScvhWindow constructor(context: Context) : Window(context) {
  /**
   * Root of the hierarchy, returned by both getDecorView and peekDecorView, so both are non-null
   * from construction on; every superDispatch call and hierarchy save or restore starts here.
   */
  private val decorView: FrameLayout
  /**
   * Only child of decorView; setContentView and clearContentView change only its children, so the
   * decor and its background stay in place.
   */
  private val container: FrameLayout
  // Read and cleared from outside this class.
  internal var contentLayout: FrameLayout? = null

  init {
    decorView = FrameLayout(context)

    // Throws IllegalArgumentException when the context has no application context; decorView
    // already exists at this point but container is never built.
    requireNotNull(
      context.applicationContext,
    ) { "ScvhWindow requires a Context with a non-null applicationContext, " +
      "got ${context.javaClass.name}" }

    // Reads the theme's windowBackground; when the theme gives none, getDrawable returns null and
    // the let below leaves the decor without a background.
    val ta = context.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground))
    val background = ta.getDrawable(0)

    // The drawable is read before recycle because the TypedArray must not be used afterwards.
    ta.recycle()

    background?.let { decorView.background = background }

    // Receives this window so it can call back into it, for example through clearContentLayout.
    container = DecorFrameLayout(context, this)

    // Add the container - this will be where the views coming from the app will reside.
    decorView.addView(container, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
  }

  /**
   * Content can only be installed through setContentView(View) or setContentView(View,
   * LayoutParams).
   */
  override fun addContentView(view: View, params: ViewGroup.LayoutParams?) {
    throw UnsupportedOperationException("addContentView is not supported")
  }

  override fun closeAllPanels() {
  }

  override fun closePanel(featureId: Int) {
  }

  override fun getDecorView(): View {
    return decorView
  }

  /**
   * Returns null even when a view inside the decor holds focus.
   */
  override fun getCurrentFocus(): View? {
    return null
  }

  override fun getLayoutInflater(): LayoutInflater {
    return LayoutInflater.from(context)
  }

  /**
   * Both bar colors are fixed, and the matching setters below ignore their argument.
   */
  override fun getNavigationBarColor(): Int {
    return Color.TRANSPARENT
  }

  override fun getStatusBarColor(): Int {
    return Color.TRANSPARENT
  }

  /**
   * Fixed value; setVolumeControlStream throws instead of changing it.
   */
  override fun getVolumeControlStream(): Int {
    return 0
  }

  override fun invalidatePanelMenu(featureId: Int) {
  }

  override fun isFloating(): Boolean {
    return false
  }

  override fun isShortcutKey(keyCode: Int, event: KeyEvent?): Boolean {
    return false;
  }

  override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
    // findOnBackInvokedDispatcher looks it up through the attached hierarchy, so calling this
    // before the decor is attached throws IllegalStateException.
    return decorView.findOnBackInvokedDispatcher()
        ?: error("DecorView not attached or lacking BackDispatcher")
  }

  override fun onActive() {
    throw UnsupportedOperationException("onActive is not supported")
  }

  override fun onConfigurationChanged(newConfig: Configuration?) {
    throw UnsupportedOperationException("onConfigurationChanged is not supported")
  }

  override fun openPanel(featureId: Int, event: KeyEvent?) {
  }

  override fun peekDecorView(): View {
    return decorView
  }

  override fun performContextMenuIdentifierAction(id: Int, flags: Int): Boolean {
    return false
  }

  override fun performPanelIdentifierAction(featureId: Int, id: Int, flags: Int): Boolean {
    return false
  }

  override fun performPanelShortcut(featureId: Int, keyCode: Int, event: KeyEvent?, flags: Int): Boolean {
    return false
  }

  override fun restoreHierarchyState(savedInstanceState: Bundle?) {
    // A null bundle or a bundle without KEY_HIERARCHY_STATE restores nothing; only bundles from
    // saveHierarchyState carry the key.
    val hierarchyState = savedInstanceState?.getSparseParcelableArray<Parcelable>(KEY_HIERARCHY_STATE)
    if (hierarchyState != null) {
      decorView.restoreHierarchyState(hierarchyState)
    }
  }

  override fun saveHierarchyState(): Bundle {
    // Each call returns a new Bundle holding just the decor view's state under
    // KEY_HIERARCHY_STATE.
    val bundle = Bundle()
    val hierarchyState = SparseArray<Parcelable>()
    decorView.saveHierarchyState(hierarchyState)
    bundle.putSparseParcelableArray(KEY_HIERARCHY_STATE, hierarchyState)
    return bundle
  }

  override fun setBackgroundDrawable(background: Drawable?) {
    throw UnsupportedOperationException("setBackgroundDrawable is not supported")
  }

  override fun setChildDrawable(featureId: Int, drawable: Drawable?) {
    throw UnsupportedOperationException("setChildDrawable is not supported")
  }

  override fun setChildInt(featureId: Int, value: Int) {
    throw UnsupportedOperationException("setChildInt is not supported")
  }

  override fun setContentView(layoutResID: Int) {
    throw UnsupportedOperationException("setContentView(Int) is not supported")
  }

  override fun setContentView(view: View) {
    // Null params make the view use addView's default layout params inside contentLayout.
    setContentView(view, null)
  }

  override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
    // Every call drops earlier content: calling with view A and then view B leaves the container
    // with one FrameLayout holding only B, and contentLayout then refers to that new frame.
    container.removeAllViews()

    contentLayout = FrameLayout(context)
    if (params != null) {
      contentLayout!!.addView(view, params)
    } else {
      contentLayout!!.addView(view)
    }

    // The wrapper fills the container, while the caller's view keeps the params it was given
    // inside the wrapper.
    container.addView(contentLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }

  override fun setDecorCaptionShade(decorCaptionShade: Int) {
    throw UnsupportedOperationException("setDecorCaptionShade is not supported")
  }

  override fun setFeatureDrawable(featureId: Int, drawable: Drawable?) {
    throw UnsupportedOperationException("setFeatureDrawable is not supported")
  }

  override fun setFeatureDrawableAlpha(featureId: Int, alpha: Int) {
    throw UnsupportedOperationException("setFeatureDrawableAlpha is not supported")
  }

  override fun setFeatureDrawableResource(featureId: Int, resId: Int) {
    throw UnsupportedOperationException("setFeatureDrawableResource is not supported")
  }

  override fun setFeatureDrawableUri(featureId: Int, uri: Uri?) {
    throw UnsupportedOperationException("setFeatureDrawableUri is not supported")
  }

  override fun setFeatureInt(featureId: Int, value: Int) {
    throw UnsupportedOperationException("setFeatureInt is not supported")
  }

  override fun setNavigationBarColor(color: Int) {
  }

  override fun setResizingCaptionDrawable(drawable: Drawable?) {
    throw UnsupportedOperationException("setResizingCaptionDrawable is not supported")
  }

  override fun setStatusBarColor(color: Int) {
  }

  override fun setTitle(title: CharSequence?) {
  }

  override fun setTitleColor(textColor: Int) {
  }

  override fun setVolumeControlStream(streamType: Int) {
    throw UnsupportedOperationException("setVolumeControlStream is not supported")
  }

  /**
   * Like the other superDispatch methods, returns whether the decor hierarchy handled the event.
   */
  override fun superDispatchGenericMotionEvent(event: MotionEvent): Boolean {
    return decorView.dispatchGenericMotionEvent(event)
  }

  override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
    return decorView.dispatchKeyEvent(event)
  }

  override fun superDispatchKeyShortcutEvent(event: KeyEvent): Boolean {
    return decorView.dispatchKeyShortcutEvent(event)
  }

  override fun superDispatchTouchEvent(event: MotionEvent): Boolean {
    return decorView.dispatchTouchEvent(event)
  }

  override fun superDispatchTrackballEvent(event: MotionEvent): Boolean {
    return decorView.dispatchTrackballEvent(event)
  }

  override fun takeInputQueue(callback: InputQueue.Callback?) {
    throw UnsupportedOperationException("takeInputQueue is not supported")
  }

  override fun takeKeyEvents(get: Boolean) {
    throw UnsupportedOperationException("takeKeyEvents is not supported")
  }

  override fun takeSurface(callback: SurfaceHolder.Callback2?) {
    throw UnsupportedOperationException("takeSurface is not supported")
  }

  override fun togglePanel(featureId: Int, event: KeyEvent?) {
  }

  override fun alwaysReadCloseOnTouchAttr() {
  }

  override fun clearContentView() {
    // Empties the container but leaves contentLayout as it is; only clearContentLayout sets it
    // back to null.
    container.removeAllViews()
  }

  override fun onMultiWindowModeChanged() {
  }

  override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
  }

  /** Drops contentLayout; DecorFrameLayout calls this once the layout has left the container. */
  internal fun clearContentLayout() {
    contentLayout = null
  }

  private companion object {
    /**
     * Shared by saveHierarchyState and restoreHierarchyState; changing it makes previously saved
     * bundles restore nothing.
     */
    private const val KEY_HIERARCHY_STATE = "ScvhWindow_hierarchyState"
  }
}
