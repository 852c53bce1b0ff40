/*
 * Holds one parsed animation: its bounds, frame range and rate, layers (as a list, by id and as
 * precomps), fonts, glyphs, image assets and markers. init sets all of these in one call and must
 * run before the getters are used, because until then the object fields are null and the frame
 * values are zero. Duration and frame interpolation are derived from the start frame, end frame
 * and rate. Warnings, a usage counter and two performance-tracking switches are kept alongside the
 * data.
 */
package com.airbnb.lottie;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.utils.Logger;

import com.airbnb.lottie.model.layer.Layer;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;

public class LottieComposition {

  private final PerformanceTracker performanceTracker = new PerformanceTracker();
  /**
   * A set keeps each distinct warning once, but addWarning still logs every repeat.
   */
  private final HashSet<String> warnings = new HashSet<>();
  /**
   * Changed only by addActiveCount, which adds any signed amount with no bounds check.
   */
  private int activeCount = 0;

  private Rect bounds;
  private float startFrame;

  public float getStartFrame() {
    return startFrame;
  }

  private float endFrame;
  private float frameRate;

  private List<Layer> layers;
  private Map<String, Font> fonts;

  private List<com.airbnb.lottie.model.Marker> markers;


  private LongSparseArray<Layer> layersById;

  private Map<String, List<Layer>> precomps;
  private Map<String, LottieImageAsset> imageAssets;
  private SparseArrayCompat<FontCharacter> characters;

  public void addWarning(String warning) {
    Logger.warning(warning);
    warnings.add(warning);
  }

  public Map<String, LottieImageAsset> getImageAssets() {
    return imageAssets;
  }

  public PerformanceTracker getPerformanceTracker() {
    return performanceTracker;
  }

  public void setTrackerEnabled(boolean b) {
    performanceTracker.setEnabled(b);
  }

  public float getDurationMs() {
    // The duration is in frames, so dividing by the rate gives seconds: start 0, end 60 and rate
    // 30 give 2000 ms. The long cast drops fractions, so end 10 and rate 3 give 3333. A rate of 0
    // with a nonzero duration gives Long.MAX_VALUE.
    return (long) (getDuration() / frameRate * 1000);
  }

  public SparseArrayCompat<FontCharacter> getCharacters() {
    return characters;
  }

  public void init(
      Rect bounds,
      float startFrame,
      float endFrame,
      float frameRate,
      List<Layer> layers,
      LongSparseArray<Layer> layersById,
      Map<String, List<Layer>> precomps,
      Map<String, Font> fonts,
      SparseArrayCompat<FontCharacter> characters,
      Map<String, LottieImageAsset> imageAssets,
      List<com.airbnb.lottie.model.Marker> markers) {
    this.bounds = bounds;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.frameRate = frameRate;
    this.layers = layers;
    this.layersById = layersById;
    this.precomps = precomps;
    this.fonts = fonts;
    this.characters = characters;
    this.imageAssets = imageAssets;
    this.markers = markers;
  }

  public int getUseCount() {
    return activeCount;
  }

  /**
   * Interpolates linearly between the start and end frame.
   */
  public float lerpFrame(float time) {
    // For example, start 10, end 50 and time 0.25 give frame 20.
    return MiscUtils.lerp(startFrame, endFrame, time);
  }

  public float getDuration() {
    // Measured in frames, not time; zero until init runs.
    return endFrame - startFrame;
  }

  public boolean isPerformanceTrackingEnabled() {
    return performanceTrackingEnabled;
  }

  public Layer getLayerById(long id) {
    // LongSparseArray returns null for an unknown id.
    return layersById.get(id);
  }

  public Map<String, Font> getFonts() {
    return fonts;
  }

  @Nullable
  public List<Layer> getPrecomps(String id) {
    // Map.get returns null for an unknown precomp id, hence the Nullable annotation.
    return precomps.get(id);
  }

  public List<Layer> getLayers() {
    return layers;
  }

  public float getFrameRate() {
    return frameRate;
  }

  @NonNull
  @Override public String toString() {
    final StringBuilder sb = new StringBuilder("LottieComposition:\n");
    // Only top-level layers are visited, each printing its own indented form; this throws if init
    // has not run.
    for (Layer layer : layers) {
      sb.append(layer.indent("\t"));
    }

    return sb.toString();
  }

  @Nullable
  public com.airbnb.lottie.model.Marker getMarker(String markerName) {
    // A linear scan that returns the first marker that matches, or null when none does.
    final int size = markers.size();
    for (int i = 0; i < size; i++) {
      final com.airbnb.lottie.model.Marker marker = markers.get(i);
      if (marker.matchesName(markerName)) {
        return marker;
      }
    }
    return null;
  }

  /**
   * Separate from the tracker's own switch set by setTrackerEnabled; nothing here keeps the two in
   * sync.
   */
  private boolean performanceTrackingEnabled;

  public void setPerformanceTrackingEnabled(boolean enabled) {
    performanceTrackingEnabled = enabled;
  }

  public Rect getBounds() {
    return bounds;
  }

  public float getEndFrame() {
    return endFrame;
  }

  public void addActiveCount(int number) {
    this.activeCount += number;
  }
}
