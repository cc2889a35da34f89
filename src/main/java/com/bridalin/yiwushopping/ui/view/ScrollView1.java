/*
 * A ScrollView that takes over a touch gesture only while it stays mainly vertical, so horizontal
 * drags can reach child views. onInterceptTouchEvent intercepts only when both the superclass and
 * a GestureDetector agree. The detector's listener, YScrollDetector, sets canScroll to false as
 * soon as a scroll step is more horizontal than vertical. ACTION_UP sets it back to true for the
 * next gesture.
 */
package com.bridalin.yiwushopping.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class ScrollView1 extends ScrollView{  
    private GestureDetector mGestureDetector;  
    View.OnTouchListener mGestureListener;  
    private boolean canScroll=true;
    public ScrollView1(Context context, AttributeSet attrs)  
    {  
        super(context, attrs);  
        mGestureDetector = new GestureDetector(new YScrollDetector());  
    }  
    @Override  
    public boolean onInterceptTouchEvent(MotionEvent ev)  
    {  
        if(ev.getAction()==MotionEvent.ACTION_UP)
        	canScroll=true;
        // Because && short-circuits, the detector is given the event only when the superclass
        // would intercept it.
        return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev);  
    }  
    // Only intercept while the gesture is mainly vertical
    class YScrollDetector extends GestureDetector.SimpleOnGestureListener{  
        @Override  
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {  
        	// After one step is judged horizontal, canScroll stays false for the rest of the
        	// gesture; e.g. distanceX 12, distanceY 5 sets it false, and later vertical steps do
        	// not restore it.
        	if(canScroll){
        	if(Math.abs(distanceY)>Math.abs(distanceX))
        		canScroll=true;
        	else
        		canScroll=false;
        	}
        return canScroll;  
        }  
   
    }  
 
}
