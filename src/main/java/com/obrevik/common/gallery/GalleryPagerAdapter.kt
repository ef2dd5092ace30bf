/*
 * Builds ViewPager pages for a list of media items and shows each one as a remote image, a
 * drawable, an embedded YouTube video or an ExoPlayer video, chosen by the item's type name. Pages
 * are created in instantiateItem and removed in destroyItem. Between those calls, the page's
 * ExoPlayer, any pending play request and its volume button are kept in maps keyed by page
 * position, so later play, pause and mute calls can reach them. The mute state lives in
 * VideoPlaybackPreferences and is shared by every player the adapter holds. A YouTube player is
 * stored on its wrapped item once its listener reports it, which is how pauseAllVideos finds it.
 */
package com.obrevik.common.gallery

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.obrevik.common.CustomYouTubePlayerListener
import com.obrevik.common.MediaTypes
import com.obrevik.common.R
import com.obrevik.common.buildGlideUrl
import com.obrevik.common.getColor as getColorCompat
import com.obrevik.common.getDrawable as getDrawableCompat
import com.obrevik.common.hide
import com.obrevik.common.media.MediaService
import com.obrevik.common.setupPlayer
import com.obrevik.common.show
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Adapter for a ViewPager that allows to load images and videos from different sources
 */
 class GalleryPagerAdapter(
     private val context: Context,
     private val lifecycle: Lifecycle,
     placeholderResourceId: Int? = null,
     media: List<MediaItem>,
     private val mediaService: MediaService? = null,
     private val topMargin: Int = 0,
     private val bottomMargin: Int = 0
) : PagerAdapter() {

    /**
     * The wrapped items are rebuilt on every setMedia call. An item's index is the pager position
     * used as the key in the maps below.
     */
    private val items = mutableListOf<MediaItemWithYouTube>()

    /**
     * A player is held from instantiateItem until destroyItem runs for its position, or until
     * pauseCdnVideo is called with clearAll.
     */
    private val players = mutableMapOf<Int, ExoPlayer>()
    /**
     * Records a play request that arrived before the position's player existed, so instantiateItem
     * can start playback once it builds the player.
     */
    private val playRequested = mutableMapOf<Int, Boolean>()
    /**
     * Holds only the buttons of pages whose player supports the volume commands, so toggleMute can
     * switch all their icons at once.
     */
    private val volumeButtons = mutableMapOf<Int, ImageView>()

    /**
     * This runs before placeholderResId is assigned, which works because setMedia never reads it.
     */
    init {
        setMedia(media)
    }

    private val placeholderResId: Int = placeholderResourceId ?: R.drawable.gallery_placeholder

    /**
     * Each item gets a new wrapper, so YouTube players stored on the old wrappers are dropped,
     * while existing ExoPlayers stay keyed by position.
     */
    fun setMedia(media: List<MediaItem>) {
        items.clear()
        items.addAll(media.map { m -> MediaItemWithYouTube(mediaItem = m) })
        notifyDataSetChanged() // Notify adapter about the data set change
    }

    /**
     * Returns null only for an empty list; otherwise the position must be in range.
     */
    fun getItem(position: Int): MediaItemWithYouTube? =
        if (items.isEmpty()) null else items[position]

    /**
     * The work is posted to the main thread. With clearAll, every player is released and all three
     * maps are emptied, so later pages build new players.
     */
    fun pauseCdnVideo(position: Int, clearAll: Boolean = false) {
        CoroutineScope(Dispatchers.Main).launch {
            players[position]?.pause()
            playRequested[position] = false
            if (clearAll) {
                players.values.forEach { it.release() }
                players.clear()
                playRequested.clear()
                volumeButtons.clear()
            }
        }
    }

    /**
     * Only YouTube players are paused here; ExoPlayer pages are controlled through pauseCdnVideo.
     */
    fun pauseAllVideos() {
        items.forEach { it.youTubePlayer?.pause() }
    }

    /**
     * If the page's player does not exist yet, the stored flag lets instantiateItem start playback
     * when it creates the player.
     */
    fun playCdnVideo(position: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            players[position]?.play()
            playRequested[position] = true
        }
    }

    /**
     * Flips the shared mute flag and applies it to every held player. Muting sets the volume to 0,
     * and unmuting restores savedVolume, or 0.5 when none was saved. Every tracked button icon is
     * updated to match.
     */
    private fun toggleMute() {
        // Reverse current mute state
        val newMuteState = !VideoPlaybackPreferences.isMuted

        players.values.forEach { player ->
            if (player.isCommandAvailable(Player.COMMAND_GET_VOLUME)
                && player.isCommandAvailable(Player.COMMAND_SET_VOLUME)) {
                player.volume = if (newMuteState) 0f else VideoPlaybackPreferences.savedVolume ?: 0.5f
            }
        }

        volumeButtons.values.forEach { btn ->
            btn.setImageDrawable(
                if (newMuteState)
                    context.getDrawableCompat(R.drawable.ic_volume_muted)
                else context.getDrawableCompat(R.drawable.ic_volume_unmuted)
            )
        }

        // The flag is stored last, after the players and icons have been updated from
        // newMuteState.
        VideoPlaybackPreferences.isMuted = newMuteState
    }

    /**
     * Releases the page's player before removing its view, so an offscreen page keeps no player.
     * playRequested and volumeButtons are cleared only when a player existed.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        players.remove(position)?.let { player ->
            player.pause()
            player.release()
            playRequested.remove(position)
            volumeButtons.remove(position)
        }
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Inflates one page, hides every media view, then shows only the view for the item's type. The
     * when checks run in order, so the first matching branch wins.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val inflater = LayoutInflater.from(container.context)
        val view = inflater.inflate(R.layout.gallery_item, container, false) as ViewGroup

        val imageView = view.findViewById<ImageView>(R.id.e)
        val imageViewFullScreen = view.findViewById<ImageView>(R.id.f)
        val videoPlayerView = view.findViewById<PlayerView>(R.id.g)
        val volumeButton = view.findViewById<ImageView>(R.id.h)
        val youTubeViewHolder = view.findViewById<FrameLayout>(R.id.j)
        // The margins are applied as padding on the YouTube holder only.
        youTubeViewHolder.setPadding(0, topMargin, 0, bottomMargin)
        val youTubeView = view.findViewById<YouTubePlayerView>(R.id.i)

        // Everything starts hidden because each branch shows just its own view.
        imageView.hide()
        imageViewFullScreen.hide()
        youTubeViewHolder.hide()
        volumeButton.hide()

        when {
            item.mediaItem.type?.name == MediaTypes.GALLERY.typeName ||
            item.mediaItem.type?.name == MediaTypes.PREVIEW_IMAGE.typeName -> {
                imageView.show()
                // Links starting with http are used as they are. Any other link is turned into a
                // URL by mediaService, or becomes null when there is no mediaService.
                val imageUrl = if (item.mediaItem.link?.startsWith("http") == true) item.mediaItem.link
                else mediaService?.getImageUrl(item.mediaItem.link)
                // With a mediaService, the resolved URL goes through cacheImage. Without one,
                // Glide loads buildGlideUrl of the raw link rather than imageUrl.
                val requestManager = mediaService?.let {
                    Glide.with(context)
                        .load(it.cacheImage(imageUrl))
                } ?: Glide.with(context)
                    .load(buildGlideUrl(item.mediaItem.link))

                requestManager
                    .placeholder(placeholderResId)
                    .centerCrop()
                    .into(imageView)

                // The ratio is set on the ConstraintLayout params only when the item has one.
                item.mediaItem.aspectRatio?.let { aspectRatio ->
                    val params = imageView.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = aspectRatio
                }
            }

            // A resourceId is required. A drawable item without one matches no later branch and
            // ends up showing the placeholder.
            item.mediaItem.type?.name == MediaTypes.DRAWABLE_RESOURCE.typeName && item.mediaItem.resourceId != null -> {
                Glide.with(context)
                    .load(context.getDrawableCompat(item.mediaItem.resourceId!!))
                    .placeholder(placeholderResId)
                    .centerCrop()
                    .into(imageView)
                imageView.setBackgroundColor(context.getColorCompat(R.color.gallery_image_background))
                imageView.show()
            }

            item.mediaItem.type?.name == MediaTypes.YOUTUBE.typeName && item.mediaItem.youtubeId?.isNotEmpty() == true -> {
                youTubeViewHolder.show()
                // The player is stored on items[position] when it becomes available, which
                // pauseAllVideos relies on. The video starts at 0 seconds.
                youTubeView.setupPlayer(lifecycle, CustomYouTubePlayerListener { youTubePlayer ->
                    items[position].youTubePlayer = youTubePlayer
                    youTubePlayer.loadVideo(item.mediaItem.youtubeId!!, 0f)
                })
            }

            // Uses fitCenter in the full-screen view, whereas gallery images use centerCrop.
            item.mediaItem.type?.name == MediaTypes.CDN_IMAGE.typeName -> {
                imageViewFullScreen.show()
                val requestManager = mediaService?.let {
                    Glide.with(context)
                        .load(mediaService.cacheImage(item.mediaItem.link))
                } ?: Glide.with(context)
                    .load(buildGlideUrl(item.mediaItem.link))
                requestManager
                    .placeholder(placeholderResId)
                    .fitCenter()
                    .into(imageViewFullScreen)
            }

            item.mediaItem.type?.name == MediaTypes.CDN_VIDEO.typeName -> {
                // A link that fails to parse leaves the page with no media view shown.
                val videoUri = try {
                    Uri.parse(item.mediaItem.link)
                } catch (e: Exception) {
                    null
                }

                videoUri?.let {
                    videoPlayerView.show()

                    // Reuses the player still held for this position, so a page built again keeps
                    // one player per position.
                    val player = players[position] ?: ExoPlayer.Builder(context).build()
                    videoPlayerView.player = player

                    val mediaItem = androidx.media3.common.MediaItem.fromUri(it)
                    player.setMediaItem(mediaItem)
                    player.prepare()

                    if (player.isCommandAvailable(Player.COMMAND_GET_VOLUME)
                        && player.isCommandAvailable(Player.COMMAND_SET_VOLUME)) {
                        // When muted, the current volume is saved once before it is set to 0,
                        // which gives toggleMute a value to restore.
                        if (VideoPlaybackPreferences.isMuted) {
                            if (VideoPlaybackPreferences.savedVolume == null) {
                                VideoPlaybackPreferences.savedVolume = player.volume
                            }
                            player.volume = 0f
                            volumeButton.setImageDrawable(context.getDrawableCompat(R.drawable.ic_volume_muted))
                        } else {
                            volumeButton.setImageDrawable(context.getDrawableCompat(R.drawable.ic_volume_unmuted))
                        }
                        volumeButton.setOnClickListener {
                            toggleMute()
                        }
                        volumeButtons[position] = volumeButton
                    } else {
                        volumeButton.hide()
                    }
                    // The player is stored after setup, so later pause and play calls reach it.
                    players[position] = player

                    // Autoplay if it was requested before player creation
                    if (playRequested[position] == true) {
                        player.play()
                        // The flag is cleared so one request starts playback only once.
                        playRequested[position] = false
                    }
                }
            }

            else -> {
                // Items of unknown type, or without the data their branch needs, show the
                // placeholder.
                imageView.setImageResource(placeholderResId)
                imageView.show()
            }
        }

        // The YouTube view and its parent are stored on the item for every type, not just YouTube
        // pages.
        item.youTubePlayerView = youTubeView
        item.youTubePlayerViewParent = youTubeView.parent as ViewGroup
        container.addView(view)

        // The volume button follows the controller's visibility, so it appears only while the
        // playback controls are shown.
        videoPlayerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            if (visibility == View.VISIBLE) {
                volumeButton.show()
            } else {
                volumeButton.hide()
            }
        })

        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // A page is matched by the view that instantiateItem returned.
        return obj == view
    }
}
