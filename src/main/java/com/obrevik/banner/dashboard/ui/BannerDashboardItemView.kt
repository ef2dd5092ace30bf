/*
 * Shows banner items on the dashboard either as a carousel or as a horizontal card list, chosen by
 * the module configuration. On attach it inflates the layout, wires one shared adapter into the
 * chosen container, subscribes to presenter state on the main thread and then asks the presenter
 * to refresh. Each loaded list goes to the adapter and, in carousel mode, the item count sets
 * looping and auto-scrolling. Auto-scrolling is a runnable that reposts itself every 3 s on a
 * main-looper handler, paused by touches and resumed on release or cancel. On detach the
 * subscription is disposed, any pending scroll is removed and the binding is dropped.
 */
package com.obrevik.banner.dashboard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.banner.BannerModule
import com.obrevik.banner.R
import com.obrevik.banner.dashboard.presentation.BannerDashboardItemPresenter
import com.obrevik.banner.dashboard.presentation.BannerDashboardItemPresenter.UiModel
import com.obrevik.banner.dashboard.ui.adapter.BannerDashboardItemAdapter
import com.obrevik.banner.databinding.BannerDashboardItemBinding
import com.obrevik.banner.domain.model.BannerItem
import com.obrevik.banner.domain.model.BannerLinkType
import com.obrevik.common.hide as gone
import com.obrevik.common.show as visible
import com.obrevik.common.media.MediaService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar
import kotlin.math.abs

@SuppressLint("ViewConstructor")
internal class BannerDashboardItemView(
        context: Context,
        private val configuration: BannerModule.ModuleConfiguration,
        private val presenter: BannerDashboardItemPresenter,
        private val mediaService: MediaService
) : ConstraintLayout(context) {

  /**
   * Set only while attached; every method that touches views goes through binding?.let, so state
   * or scroll callbacks arriving after detach do nothing.
   */
  private var binding: BannerDashboardItemBinding? = null
  private var subscription: Disposable? = null
  private var touchDownX: Float = 0f
  private var touchDownY: Float = 0f
  private var touchDownTime: Long = 0
  private var autoScrollEnabled: Boolean = false
  // With exactly two banners the carousel scrolls back and forth instead of looping.
  private var reverseScroll: Boolean = false
  /**
   * Stays null until startAutoScroll runs, so touch handling before that neither posts nor removes
   * anything.
   */
  private var handler: Handler? = null

  /**
   * One adapter serves both the carousel and the card list; touches from its cards arrive with
   * fromCard true, so only they can count as taps.
   */
  private val bannerDashboardItemAdapter by lazy {
    BannerDashboardItemAdapter(
            context,
            configuration.dashboardCarouselEnabled,
            mediaService,
            this::openBanner,
            { motionEvent -> handleTouchEvent(motionEvent, true) }
    )
  }

  /**
   * Starts at -1 so the first flip in scrollStep makes it +1 and the first two-item scroll moves
   * forward.
   */
  private var scrollDirection = -1
  private val scrollAmount: Float by lazy { context.resources.getDimension(R.dimen.banner_dashboard_scroll_amount) }

  /**
   * Posting itself again after each step keeps the loop running until removeCallbacks drops the
   * pending post.
   */
  private val updateTextTask =
          object : Runnable {
            override fun run() {
              scrollStep()
              handler?.postDelayed(this, 3000)
            }
          }

  // Pauses auto-scrolling while touched; returns true when a card was tapped without moving.
  private fun handleTouchEvent(motionEvent: MotionEvent, fromCard: Boolean): Boolean {
    if (!autoScrollEnabled) return false

    when (motionEvent.action) {
      MotionEvent.ACTION_UP -> {
        // Resumes auto-scroll 3 s after release; the DOWN branch removed the pending post.
        handler?.postDelayed(updateTextTask, 3000)
        val currentTime = Calendar.getInstance().timeInMillis
        val x = abs(-1 * touchDownX + motionEvent.x)
        val y = abs(-1 * touchDownY + motionEvent.y)
        // Counts as a card tap only when it came from a card, moved under 10 px on both axes, and
        // more than 500 ms passed since the down event.
        if (fromCard && x < 10 && y < 10 && currentTime - touchDownTime > 500) {
          return true
        }
      }
      MotionEvent.ACTION_DOWN -> {
        touchDownX = motionEvent.x
        touchDownY = motionEvent.y
        touchDownTime = Calendar.getInstance().timeInMillis
        handler?.removeCallbacks(updateTextTask)
      }
      MotionEvent.ACTION_CANCEL -> handler?.postDelayed(updateTextTask, 3000)
      else -> handler?.removeCallbacks(updateTextTask)
    }
    return false
  }

  private fun updateCarouselState() {
    binding?.let { binding ->
      when {
        // An empty list hides both containers but leaves the auto-scroll flag as it was, so a
        // scroll may still start below.
        bannerDashboardItemAdapter.items.isEmpty() -> {
          binding.dashboardCards.gone()
          binding.dashboardCarousel.gone()
        }
        bannerDashboardItemAdapter.items.size == 1 -> {
          autoScrollEnabled = false
          binding.dashboardCarousel.setInfinite(false)
        }
        bannerDashboardItemAdapter.items.size == 2 -> {
          autoScrollEnabled = true
          reverseScroll = true
          binding.dashboardCarousel.setInfinite(false)
        }
        else -> {
          autoScrollEnabled = true
          reverseScroll = false
          binding.dashboardCarousel.setInfinite(true)
        }
      }
      if (autoScrollEnabled) startAutoScroll()
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun setupViews() {
    binding?.let { binding ->
      if (configuration.dashboardCarouselEnabled) {
        binding.dashboardCarousel.visible()
        binding.dashboardCarousel.setAdapter(bannerDashboardItemAdapter)
        binding.dashboardCarousel.setFlat(true)
        binding.dashboardCarousel.setOnTouchListener { _, event -> handleTouchEvent(event, false) }
        binding.dashboardCards.gone()
      } else {
        binding.dashboardCards.visible()
        binding.dashboardCards.setHasFixedSize(true)
        binding.dashboardCards.layoutManager =
                LinearLayoutManager(binding.dashboardCards.context, RecyclerView.HORIZONTAL, false)
        binding.dashboardCards.adapter = bannerDashboardItemAdapter
        binding.dashboardCarousel.gone()
      }
    }
  }

  /**
   * Plain URL links open in an external view; every other link type is handed to the presenter.
   */
  private fun openBanner(bannerItem: BannerItem) {
    if (bannerItem.linkType == BannerLinkType.URL) {

      val url =
              if (bannerItem.link.startsWith("http")) {
                bannerItem.link.replace("http://", "https://")
              } else {
                "https://" + bannerItem.link
              }

      Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { ContextCompat.startActivity(context, this, null) }
    } else {
      presenter.handleDeepLink(bannerItem.link)
    }
  }

  private fun renderState(uiModel: UiModel) {
    binding?.let { binding ->
      when (uiModel) {
        is UiModel.BannerListLoaded -> {
          // The list is given to the adapter before updateCarouselState reads its size.
          bannerDashboardItemAdapter.items = uiModel.bannerList
          if (configuration.dashboardCarouselEnabled) {
            binding.dashboardCarousel.visible()
            updateCarouselState()
          } else {
            binding.dashboardCards.visible()
          }
        }
        // Loading and Error both hide every container until a list is loaded.
        UiModel.Loading,
        is UiModel.Error -> {
          binding.dashboardCards.gone()
          binding.dashboardCarousel.gone()
        }
      }
    }
  }

  private fun startAutoScroll() {
    // A new main-looper handler is made each time, and the running task is posted on it.
    handler = Handler(Looper.getMainLooper())
    handler?.postDelayed(updateTextTask, 3000)
  }

  private fun scrollStep() {
    val scroll =
            if (reverseScroll) {
              scrollDirection *= -1
              // With two items the sign flips each step: +amount, then -amount, and so on.
              scrollAmount.toInt() * scrollDirection
            } else {
              scrollAmount.toInt()
            }
    // Moves horizontally only, over 1000 ms.
    binding?.dashboardCarousel?.smoothScrollBy(scroll, 0, null, 1000)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The previous attach's layout is removed first, so a reattach does not stack a second copy.
    removeAllViews()
    // Inflated straight into this view, since attachToParent is true.
    binding = BannerDashboardItemBinding.inflate(LayoutInflater.from(context), this, true)
    binding?.let { setupViews() }
    subscription =
            presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe { renderState(it) }
    // Refresh is requested only after the subscription exists.
    presenter.refresh()
  }

  override fun onDetachedFromWindow() {
    // Disposing first stops further renderState calls before the binding is cleared.
    subscription?.dispose()
    subscription = null
    handler?.removeCallbacks(updateTextTask)
    this.binding = null
    super.onDetachedFromWindow()
  }
}
