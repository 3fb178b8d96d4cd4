/*
 * Exercise media view that shows a tappable thumbnail, a cached progressive video, or nothing. The
 * constructor inflates view_player_exercise, checks that all five required children exist, and
 * builds one ExoPlayer per component. bindMedia picks the mode from its two strings, and
 * loadThumbnail fills the thumbnail image. releasePlayer has to be the last call, because the
 * player field is final and is never rebuilt.
 */
package com.zalnerix.commonfunctions.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.clicks.ViewClickDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.zalnerix.commonfunctions.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.listeners.PlayerAnimationListener;
import app.ui.listeners.PlayerStateListener;

public final class PlayerExerciseComponent extends FrameLayout {
    public static final int $stable = 0;
    /** The media cache that every player shares. */
    private static SimpleCache cache;
    /**
     * Created on the first video bind and registered only once, so repeated bindMedia calls do not
     * stack listeners on the player.
     */
    private PlayerStateListener stateListener;
    /**
     * The component's single ExoPlayer. It is built in the constructor, attached to playerView in
     * bindMedia and released by releasePlayer.
     */
    public final ExoPlayer binding;
    public final PlayerView playerView;
    public final FrameLayout thumbnailContainer;
    public final AppCompatImageView thumbnailImage;
    public final WebView webView;
    public final AppCompatImageView placeholderImage;

    public PlayerExerciseComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Clears any existing children so the inflated root becomes the only child.
        removeAllViews();
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.view_player_exercise, null, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view. For example, if thumbnail_image is absent, i is R.id.thumbnail_image when the
        // lookups stop.
        int i = R.id.player_view;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(viewInflate, R.id.player_view);
        if (playerView != null) {
            i = R.id.thumbnail_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.thumbnail_container);
            if (frameLayout != null) {
                i = R.id.thumbnail_image;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.thumbnail_image);
                if (appCompatImageView != null) {
                    i = R.id.placeholder_image;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.placeholder_image);
                    if (appCompatImageView2 != null) {
                        i = R.id.web_view;
                        WebView webView = (WebView) ViewBindings.findChildViewById(viewInflate, R.id.web_view);
                        if (webView != null) {
                            FrameLayout frameLayout2 = (FrameLayout) viewInflate;
                            // The builder can be built only once.
                            ExoPlayer exoPlayerImpl = new ExoPlayer.Builder(context).build();
                            this.binding = exoPlayerImpl;
                            this.playerView = playerView;
                            this.thumbnailContainer = frameLayout;
                            this.thumbnailImage = appCompatImageView;
                            this.webView = webView;
                            this.placeholderImage = appCompatImageView2;
                            addView(frameLayout2);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * str takes priority: when it is non-null it becomes the thumbnail click target (code 8) and
     * the video branch is skipped. Otherwise a non-null str2 is treated as the video URL. When
     * both are null, the placeholder and the player view are hidden (8 is GONE). unit records
     * whether a branch ran.
     */
    public final void bindMedia(String str, String str2) {
        Unit unit = null;
        if (str != null) {
            this.thumbnailContainer.setOnClickListener(new ViewClickDispatcher(this, 8, str));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            if (str2 != null) {
                final PlayerView playerView = this.playerView;
                final ExoPlayer player = this.binding;
                playerView.setPlayer(player);
                player.setPlayWhenReady(true);
                // Seeks to position 0 in the current item, so each bind starts from the beginning.
                player.seekTo(player.getCurrentMediaItemIndex(), 0L);
                if (this.stateListener == null) {
                    this.stateListener = new PlayerStateListener(this);
                    player.addListener(this.stateListener);
                }
                // Each bind sets a new controller-visibility listener, replacing the previous one.
                playerView.setControllerVisibilityListener(new PlayerAnimationListener(this));
                CacheDataSource.Factory cachedSourceFactory = new CacheDataSource.Factory();
                cachedSourceFactory.setCacheReadDataSourceFactory(new FileDataSource.Factory());
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The media cache is created lazily and shared across all instances. It has no
                // eviction, so cached videos stay in a folder of the app cache directory.
                if (cache == null) {
                    // SimpleCache allows only one instance per folder at a time, and the static
                    // field keeps it to one per process.
                    cache = new SimpleCache(new File(context.getCacheDir(), "media"), new NoOpCacheEvictor(), new StandaloneDatabaseProvider(context.getApplicationContext()));
                }
                SimpleCache mediaCache = cache;
                Intrinsics.checkNotNull(mediaCache);
                cachedSourceFactory.setCache(mediaCache);
                // Network reads use HTTP with the user agent "android". The cache factory serves
                // cached data from files and fetches the rest upstream.
                DefaultHttpDataSource.Factory httpSourceFactory = new DefaultHttpDataSource.Factory();
                httpSourceFactory.setUserAgent("android");
                cachedSourceFactory.setUpstreamDataSourceFactory(httpSourceFactory);
                MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(str2)).build();
                // The last setting is the load-check interval in bytes: 1048576 is 1 MiB. DRM is
                // unsupported, so protected streams cannot play.
                final ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cachedSourceFactory, new DefaultExtractorsFactory())
                        .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy())
                        .setContinueLoadingCheckIntervalBytes(1048576)
                        .createMediaSource(mediaItem);
                // The source is not given to the player here; it is handed only to the thumbnail
                // click dispatcher, with code 9.
                this.thumbnailContainer.setOnClickListener(new ViewClickDispatcher(this, 9, mediaSource));
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                this.placeholderImage.setVisibility(8);
                this.playerView.setVisibility(8);
            }
        }
    }

    /**
     * If both URLs are null or blank, a fixed drawable resource is shown. Otherwise str is the
     * main image and str2 a separate request shown as its thumbnail until the main image loads,
     * with Glide's automatic disk caching.
     */
    public final void loadThumbnail(String str, String str2) {
        AppCompatImageView appCompatImageView = this.thumbnailImage;
        if ((str == null || StringsKt.isBlank(str)) && (str2 == null || StringsKt.isBlank(str2))) {
            Intrinsics.checkNotNullParameter(appCompatImageView, "view");
            Glide.with(appCompatImageView).load(2131231283).into(appCompatImageView);
        } else {
            Intrinsics.checkNotNullParameter(appCompatImageView, "view");
            RequestBuilder thumbnailRequest = Glide.with(appCompatImageView).load(str).thumbnail(Glide.with(appCompatImageView).load(str2)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            thumbnailRequest.into(appCompatImageView);
        }
    }

    /**
     * After release the player cannot be reused, so bindMedia must not be called on this component
     * again.
     */
    public final void releasePlayer() {
        ExoPlayer exoPlayerImpl = this.binding;
        // Stopping abandons audio focus and clearing the output surface ends the picture; the
        // player itself is then released, as the component is done with it.
        exoPlayerImpl.stop();
        exoPlayerImpl.clearVideoSurface();
        exoPlayerImpl.release();
    }
}
