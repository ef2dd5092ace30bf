/*
 * Binds the fragment_dashboard layout. Its root SwipeRefreshLayout is exposed twice, through
 * getRoot and as refreshLayout, alongside a NestedScrollView and a LinearLayout. inflate creates
 * the view and passes it to bind. bind checks the scroll view first and then the container, and
 * throws on the first one that is absent.
 */
package com.obrevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.dashboard.R;

public final class FragmentDashboardBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final NestedScrollView dashboardScrollView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Found through the dashboard_container ID.
     */
    public final LinearLayout contentLayout;

    private FragmentDashboardBinding(SwipeRefreshLayout swipeRefreshLayout, NestedScrollView nestedScrollView, SwipeRefreshLayout refreshLayout, LinearLayout linearLayout) {
        this.rootView = swipeRefreshLayout;
        this.dashboardScrollView = nestedScrollView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = linearLayout;
    }

    /**
     * The cast to SwipeRefreshLayout runs only after the scroll view is found, so a missing scroll
     * view reports its ID before any cast can fail. With the scroll view present but the container
     * missing, i is dashboard_container and the message names that resource.
     */
    public static FragmentDashboardBinding bind(View view) {
        int i = R.id.dashboard_scroll_view;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
        if (nestedScrollView != null) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
            i = R.id.dashboard_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                return new FragmentDashboardBinding(swipeRefreshLayout, nestedScrollView, swipeRefreshLayout, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflating with false makes the call return the inflated view rather than root, which is what
     * bind needs. root must be non-null if attachToRoot is true.
     */
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_dashboard, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }
}
