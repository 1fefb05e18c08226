/*
 * Holds native ad request settings that are assembled through the nested Builder and read back
 * through getters. Each Builder setter writes one field and returns the same builder so calls can
 * chain, and build passes the builder to the private constructor. The constructor copies every
 * value into final fields, so later changes to the builder do not reach options already built. The
 * MediaOptions field is copied as a reference, so that one object is shared by the builder and
 * every options object built from it.
 */
package ads;

import media.MediaOptions;

public final class NativeAdOptions {

  private final boolean returnUrlsForImages;
  private final int adChoicesPlacement;
  private final int mediaAspectRatio;
  private final boolean startMuted;
  private final int videoOptions;
  private final MediaOptions requestCustomControls;
  private final boolean clickToExpand;

  /**
   * Values are read once here, so one builder can produce several independent option objects, each
   * reflecting the builder's state at its build call.
   */
  private NativeAdOptions(Builder builder) {
    this.returnUrlsForImages = Builder.isReturnUrlsForImages(builder);
    this.adChoicesPlacement = Builder.getAdChoicesPlacement(builder);
    this.mediaAspectRatio = Builder.getMediaAspectRatio(builder);
    this.startMuted = Builder.isStartMuted(builder);
    this.videoOptions = Builder.getVideoOptions(builder);
    this.requestCustomControls = Builder.getRequestCustomControls(builder);
    this.clickToExpand = Builder.isClickToExpand(builder);
  }

  public int getVideoOptions() {
    return videoOptions;
  }

  public int getAdChoicesPlacement() {
    return adChoicesPlacement;
  }

  public int getMediaAspectRatio() {
    return mediaAspectRatio;
  }

  public MediaOptions getRequestCustomControls() {
    return requestCustomControls;
  }

  public boolean isStartMuted() {
    return startMuted;
  }

  public boolean isReturnUrlsForImages() {
    return returnUrlsForImages;
  }

  public final boolean isClickToExpand() {
    return clickToExpand;
  }

  /**
   * A builder for {@link NativeAdOptions}.
   */
  public static final class Builder {

    /**
     * Defaults are placement -1, aspect ratio 0 and video options 1, with every boolean false; the
     * setters accept any int without range checks, so callers must pass values that the consumer
     * of these options understands.
     */
    private boolean returnUrlsForImages = false;
    private int adChoicesPlacement = -1;
    private int mediaAspectRatio = 0;
    private boolean startMuted = false;
    private int videoOptions = 1;
    /**
     * Stays null unless setRequestCustomControls is called, and build passes null through
     * unchanged to getRequestCustomControls.
     */
    private MediaOptions requestCustomControls;
    private boolean clickToExpand = false;

    /**
     * Package-private static accessors through which the NativeAdOptions constructor reads the
     * builder's state.
     */
    static int getVideoOptions(Builder builder) {
      return builder.videoOptions;
    }

    static int getAdChoicesPlacement(Builder builder) {
      return builder.adChoicesPlacement;
    }

    static int getMediaAspectRatio(Builder builder) {
      return builder.mediaAspectRatio;
    }

    static MediaOptions getRequestCustomControls(Builder builder) {
      return builder.requestCustomControls;
    }

    static boolean isStartMuted(Builder builder) {
      return builder.startMuted;
    }

    static boolean isReturnUrlsForImages(Builder builder) {
      return builder.returnUrlsForImages;
    }

    static boolean isClickToExpand(Builder builder) {
      return builder.clickToExpand;
    }

    /**
     * Calling this method will produce a {@link NativeAdOptions}.
     */
    public NativeAdOptions build() {
      // Each call creates a new instance from the current field values, and the builder stays
      // usable and can be changed and built again.
      return new NativeAdOptions(this);
    }

    /**
     * Stores the value unchecked and returns this for chaining, for example new
     * Builder().setStartMuted(true).setVideoOptions(2).build() yields options with startMuted
     * true, videoOptions 2 and every other field at its default.
     */
    public Builder setVideoOptions(int videoOptions) {
      this.videoOptions = videoOptions;
      return this;
    }

    public Builder setAdChoicesPlacement(int adChoicesPlacement) {
      this.adChoicesPlacement = adChoicesPlacement;
      return this;
    }

    public Builder setMediaAspectRatio(int mediaAspectRatio) {
      this.mediaAspectRatio = mediaAspectRatio;
      return this;
    }

    public Builder setClickToExpand(boolean clickToExpand) {
      this.clickToExpand = clickToExpand;
      return this;
    }

    public Builder setStartMuted(boolean startMuted) {
      this.startMuted = startMuted;
      return this;
    }

    public Builder setReturnUrlsForImages(boolean returnUrlsForImages) {
      this.returnUrlsForImages = returnUrlsForImages;
      return this;
    }

    public Builder setRequestCustomControls(MediaOptions requestCustomControls) {
      this.requestCustomControls = requestCustomControls;
      return this;
    }
  }

}
