package com.zalnerix.commonfunctions.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.W0_2;
import androidx.fragment.app.f_2;

import cache.CachedSourceFactory;
import cache.MediaCache;
import cache.NoEvictionPolicy;

import app.clicks.ViewClickDispatcher;

import com.bumptech.glide.k_2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zalnerix.commonfunctions.R;

import datasource.FileSourceFactory;
import datasource.HttpSourceFactory;
import datasource.LoadErrorPolicy;

import diskcache.DiskCacheModes;

import drm.DrmSessionHandler;
import drm.DrmSessionHandlers;

import extractors.MediaExtractorsFactory;

import intrinsics.Intrinsics;

import java.util.Collections;

import app.ui.listeners.PlayerAnimationListener;
import app.ui.listeners.PlayerStateListener;

import mediaitem.MediaItemBuilder;

import mediasource.ProgressiveSource;

import player.ExoPlayerImpl;
import player.LocalTrackUpdated;
import player.PlaybackConfig;
import player.PlayerBuilder;

import playercache.CacheHolder;

import playerdb.PlayerDatabaseProvider;

import text.StringUtils;

import units.Unit;

import viewutils.ComposerUpdater;

/**
 * Shows an exercise as a thumbnail that opens either a link or a cached progressive video, with a
 * placeholder when neither exists.
 */
public final class PlayerExerciseComponent extends FrameLayout {
    public static final int $stable = 0;
    public final ExoPlayerImpl binding;
    public final PlayerView playerView;
    public final FrameLayout thumbnailContainer;
    public final AppCompatImageView thumbnailImage;
    public final WebView webView;
    public final AppCompatImageView placeholderImage;

    public PlayerExerciseComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.X(context, "context");
        // Any views inflated by the framework are removed first, so this view only ever holds the
        // single player layout.
        removeAllViews();
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.view_player_exercise, null, false);
        int i = R.id.player_view;
        PlayerView playerView = (PlayerView) ComposerUpdater.findChildViewById(R.id.player_view, viewInflate);
        if (playerView != null) {
            // i tracks the id currently being looked up, so the exception below can name the first
            // required child that is missing.
            i = R.id.thumbnail_container;
            FrameLayout frameLayout = (FrameLayout) ComposerUpdater.findChildViewById(R.id.thumbnail_container, viewInflate);
            if (frameLayout != null) {
                i = R.id.thumbnail_image;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ComposerUpdater.findChildViewById(R.id.thumbnail_image, viewInflate);
                if (appCompatImageView != null) {
                    i = R.id.placeholder_image;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ComposerUpdater.findChildViewById(R.id.placeholder_image, viewInflate);
                    if (appCompatImageView2 != null) {
                        i = R.id.web_view;
                        WebView webView = (WebView) ComposerUpdater.findChildViewById(R.id.web_view, viewInflate);
                        if (webView != null) {
                            FrameLayout frameLayout2 = (FrameLayout) viewInflate;
                            PlayerBuilder playerBuilder = new PlayerBuilder(context);
                            // The builder can be built only once. Reusing it would fail this state
                            // check.
                            ComposerUpdater.checkState(!playerBuilder.built);
                            playerBuilder.built = true;
                            ExoPlayerImpl exoPlayerImpl = new ExoPlayerImpl(playerBuilder);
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

    public final void bindMedia(String str, String str2) {
        Unit unit = null;
        // A link takes priority. When str is non-null, the video in str2 is ignored and the player
        // is never attached.
        if (str != null) {
            this.thumbnailContainer.setOnClickListener(new ViewClickDispatcher(this, 8, str));
            unit = Unit.a;
        }
        if (unit == null) {
            if (str2 != null) {
                final PlayerView playerView = this.playerView;
                final ExoPlayerImpl player = this.binding;
                playerView.setPlayer(player);
                // The player is set to play-when-ready and seeks to position 0 of the current
                // window, so a prepared source starts from the beginning.
                player.p(true);
                player.e(player.x(), 0L);
                player.h(new PlayerStateListener(this));
                playerView.setControllerVisibilityListener(new PlayerAnimationListener(this));
                CachedSourceFactory cachedSourceFactory = new CachedSourceFactory();
                cachedSourceFactory.cacheReadFactory = new FileSourceFactory();
                Context context = getContext();
                Intrinsics.W(context, "getContext(...)");
                // The media cache is created lazily and shared across all instances. It has no
                // eviction, so cached videos stay in the app cache directory.
                if (CacheHolder.cache == null) {
                    CacheHolder.cache = new MediaCache(context.getCacheDir(), new NoEvictionPolicy(), new PlayerDatabaseProvider(context.getApplicationContext(), "exoplayer_internal.db", null, 1));
                }
                MediaCache mediaCache = CacheHolder.cache;
                Intrinsics.U(mediaCache);
                cachedSourceFactory.cache = mediaCache;
                HttpSourceFactory httpSourceFactory = new HttpSourceFactory();
                // Network reads send the fixed user agent "android". Cached data is read through
                // the file source factory.
                httpSourceFactory.userAgent = "android";
                cachedSourceFactory.upstreamFactory = httpSourceFactory;
                W0_2 extractorsFactory = new W0_2(14, new MediaExtractorsFactory());
                new f_2(6);
                LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy(0);
                MediaItemBuilder mediaItemBuilder = new MediaItemBuilder(1);
                mediaItemBuilder.uri = Uri.parse(str2);
                LocalTrackUpdated mediaItem = mediaItemBuilder.build();
                mediaItem.playbackConfig.getClass();
                PlaybackConfig playbackConfig = mediaItem.playbackConfig;
                Object tag = playbackConfig.tag;
                playbackConfig.getClass();
                mediaItem.playbackConfig.getClass();
                DrmSessionHandler drmSessionHandler = DrmSessionHandlers.UNSUPPORTED;
                // The last argument is the load-check interval in bytes: 1048576 is 1 MiB. DRM is
                // unsupported, so protected streams cannot play.
                final ProgressiveSource mediaSource = new ProgressiveSource(mediaItem, cachedSourceFactory, extractorsFactory, drmSessionHandler, loadErrorPolicy, 1048576);
                // The source is only handed to the click handler here; playback waits until the
                // thumbnail is tapped.
                this.thumbnailContainer.setOnClickListener(new ViewClickDispatcher(this, 9, mediaSource));
                unit = Unit.a;
            }
            // With neither a link nor a video, both the placeholder and the player are hidden.
            if (unit == null) {
                this.placeholderImage.setVisibility(8);
                this.playerView.setVisibility(8);
            }
        }
    }

    public final void loadThumbnail(String str, String str2) {
        AppCompatImageView appCompatImageView = this.thumbnailImage;
        // A blank or null string counts as missing. If both are missing, a bundled drawable is
        // shown; otherwise str loads with str2 as the thumbnail request.
        if ((str == null || StringUtils.E1(str)) && (str2 == null || StringUtils.E1(str2))) {
            Intrinsics.X(appCompatImageView, "view");
            com.bumptech.glide.b_2.d(appCompatImageView).m(2131231283).w(appCompatImageView);
        } else {
            Intrinsics.X(appCompatImageView, "view");
            k_2 thumbnailRequest = (k_2) com.bumptech.glide.b_2.d(appCompatImageView).n(str).u(com.bumptech.glide.b_2.d(appCompatImageView).n(str2)).d(DiskCacheModes.DEFAULT);
            thumbnailRequest.w(appCompatImageView);
        }
    }

    public final void releasePlayer() {
        ExoPlayerImpl exoPlayerImpl = this.binding;
        // Pausing, abandoning audio focus and clearing the output surface, in that order, stop
        // playback without releasing the player itself.
        exoPlayerImpl.a0();
        boolean playWhenReady = exoPlayerImpl.f();
        exoPlayerImpl.i.e(1, playWhenReady);
        exoPlayerImpl.d.d0(null);
        exoPlayerImpl.z = Collections.emptyList();
    }
}
