/*
 * Turns fling gestures into page turns by checking fling speed against a threshold, which is
 * lowered while the drawer is open, and calling Paginator.next or Paginator.back; the other
 * gesture callbacks do nothing.
 */
package com.ralvono.voice;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ralvono.dialog.Confirmable;
import com.ralvono.dialog.Drawer;
import com.ralvono.dialog.Paginator;
import com.ralvono.dialog.Quitter;

public class BotGestureListener implements GestureDetector.OnGestureListener
{
	/**
	 * Confirmation callback whose confirmed branch quits through Quitter.exit; denied and cancel
	 * do nothing.
	 */
	private Confirmable exitAction =new Confirmable() {
		public void denied(String question, String callBack) {}

		public void confirmed(String question, String callBack) { Quitter.exit();}

		@Override
		public void cancel(String question, String callBack) {}
	};

	@Override public boolean onSingleTapUp(MotionEvent motionEvent) {return false;}

	@Override public void onShowPress(MotionEvent motionEvent) {}

	@Override public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {return false;}

	@Override public void onLongPress(MotionEvent motionEvent) {}

	@Override public boolean onFling(MotionEvent e0, MotionEvent e1, float velocityX, float velocityY)
	{
        try
        {
            Log.e("!!", velocityX + " " + velocityY);
            int Velocity = 1000;
            // the drawer reacts to slower swipes
            if (Drawer.isActive()) Velocity = 500;
            // Horizontal speed is tested first, so velocityX 1200 with velocityY 1500 (a downward
            // fling) still advances. A rightward or upward fling goes to the next page; a leftward
            // or downward one goes back.
            if (velocityX > Velocity || velocityY < -Velocity)
            {
                Paginator.next();
            }
            else if (velocityX < -Velocity || velocityY > Velocity)
            {
                Paginator.back();
            }
        }
        catch (Exception ex)
        {
            Debugger.error(ex);
        }
		// Every fling is reported as consumed, even one below the threshold or one that threw.
		return true;
	}

	@Override public boolean onDown(MotionEvent motionEvent)
	{ return false;
	}
}
