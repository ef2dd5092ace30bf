/*
 * Binds the fragment_form_step layout. The layout is a ConstraintLayout containing a background
 * image, an inner content layout, a scroll view, a GalleryViewPager with a circle page indicator
 * and left and right arrows, a navigation Group, a step icon, and a button bar with previous and
 * counter labels. inflate creates the layout, attaches it if asked, then calls bind. bind looks up
 * fourteen child IDs in a fixed order and throws with the resource name of the first one missing.
 * Once all are found, the private constructor stores them as final public fields that callers read
 * directly.
 */
package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.obrevik.common.gallery.GalleryViewPager;
import com.obrevik.survey.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentFormStepBinding implements ViewBinding {
    /**
     * Returned by getRoot. Unlike contentLayout, this is the bound view itself, not a child found
     * by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Found under R.id.top_divider rather than an ID matching the field name. Renaming that ID in
     * the layout breaks this lookup.
     */
    @NonNull
    public final View overlay;

    /**
     * Typed as CircleIndicator; the view under page_indicator must be that class or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final CircleIndicator pageIndicator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView leftArrow;

    @NonNull
    public final ImageView rightArrow;

    /**
     * bind only locates and casts this pager; it sets no adapter.
     */
    @NonNull
    public final GalleryViewPager viewPager;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references in the
     * layout.
     */
    @NonNull
    public final Group navigationGroup;

    @NonNull
    public final ImageView stepIcon;

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final TextView previousLabel;

    @NonNull
    public final TextView stepCounter;

    /**
     * Takes fifteen views in lookup order. Several parameters share a type, ImageView and TextView
     * in particular, so a swapped argument in bind would still compile but wire the wrong view to
     * a field.
     */
    private FragmentFormStepBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView backgroundImage, @NonNull ConstraintLayout contentLayout,
                                    @NonNull NestedScrollView scrollView, @NonNull View overlay,
                                    @NonNull CircleIndicator pageIndicator, @NonNull TextView titleText,
                                    @NonNull ImageView leftArrow, @NonNull ImageView rightArrow,
                                    @NonNull GalleryViewPager viewPager, @NonNull Group navigationGroup,
                                    @NonNull ImageView stepIcon, @NonNull LinearLayout buttonBar,
                                    @NonNull TextView previousLabel, @NonNull TextView stepCounter) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.overlay = overlay;
        this.pageIndicator = pageIndicator;
        this.titleText = titleText;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.viewPager = viewPager;
        this.navigationGroup = navigationGroup;
        this.stepIcon = stepIcon;
        this.buttonBar = buttonBar;
        this.previousLabel = previousLabel;
        this.stepCounter = stepCounter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFormStepBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root; a true value would hand bind
        // the parent instead.
        View root = inflater.inflate(R.layout.fragment_form_step, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFormStepBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first one missing breaks out with its ID.
        int id;
        missingId: {
            id = R.id.background_image;
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.content_layout;
            // contentLayout is a child found by ID and distinct from the root, even though both
            // are ConstraintLayouts.
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_divider;
            // Typed as plain View, so any view class under this ID is accepted without a cast.
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.page_indicator;
            CircleIndicator pageIndicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.step_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.left_arrow;
            ImageView leftArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftArrow == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // The cast needs a GalleryViewPager or a subclass; any other pager class under this ID
            // throws ClassCastException.
            GalleryViewPager viewPager = (GalleryViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.navigation_group;
            Group navigationGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (navigationGroup == null) {
                break missingId;
            }

            id = R.id.step_icon;
            ImageView stepIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stepIcon == null) {
                break missingId;
            }

            id = R.id.button_bar;
            LinearLayout buttonBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            id = R.id.previous_label;
            TextView previousLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (previousLabel == null) {
                break missingId;
            }

            id = R.id.step_counter;
            TextView stepCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepCounter == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. The root cast throws
            // ClassCastException if the bound view is not a ConstraintLayout.
            return new FragmentFormStepBinding((ConstraintLayout) rootView, backgroundImage,
                    contentLayout, scrollView, overlay, pageIndicator, titleText, leftArrow, rightArrow,
                    viewPager, navigationGroup, stepIcon, buttonBar, previousLabel, stepCounter);
        }
        // id names the first failing lookup. For example, if all views through view_pager exist
        // but navigation_group does not, the message names navigation_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
