/*
 * A MapView that keeps touch gestures away from scrolling parents. On ACTION_DOWN it asks the
 * parent not to intercept, and on ACTION_UP it allows interception again.
 */
package com.obrevik.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

class MapViewInScrollView(context: Context, attributeSet: AttributeSet?) : MapView(context, attributeSet) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action){
            MotionEvent.ACTION_DOWN ->{
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP ->{
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        super.dispatchTouchEvent(ev)
        // Every event is reported as consumed, whatever the map itself returned.
        return true
    }
}
