/*
 * Wraps a pop-effect field view as an activity object and forwards each call to the one PopField
 * held in popField. One of the two Initialize methods must run first, since every other method of
 * the outer class dereferences popField. The animation handle works separately: getAnimation
 * copies popField.sp into animator and returns a single shared PopAnim whose state-changing and
 * query methods all act on that copy.
 */
package ir.sylavio.popview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import anywheresoftware.b4a.BA;

import rb.popview.PopAnimator;
import rb.popview.PopField;

@BA.Author("JohnDoe")
@BA.ShortName("John_PopView")
@BA.Version(1.0f)
@BA.ActivityObject
public class amir_popview {

    public static String About(){
        return "John Doe";
    }

    /**
     * Each Initialize call replaces this field. getView returns this same object, so a PopField is
     * itself a View.
     */
    PopField popField;
    public void Initialize(BA ba){
        popField = PopField.attach2Window(ba.activity);
    }

    public void Initialize2(BA ba){
        // Unlike Initialize, which goes through the activity's window, this builds the field
        // directly from the context.
        popField = new PopField(ba.context);
    }

    public void popView(View view){
        popField.popView(view);
    }
    public void popView2(View view,View source){
        popField.popView(view,source);
    }
    public void popView3(View view,View source,boolean fromCursor){
        popField.popView(view,source,fromCursor);
    }
    public void clear(){
        popField.clear();
    }
    public long getDuration(){
        // The duration and delay accessors read and write PopField's fields directly, with no
        // checks on the values given.
        return popField.du;
    }
    public long getDuration2(){
        return popField.du2;
    }
    public int getstartDelay(){
        return popField.startDelay;
    }
    public void setDuration(long du){
        popField.du=du;
    }
    public void setDuration2(long du2){
        popField.du2=du2;
    }
    public void setstartDelay(int startDelay){
        popField.startDelay=startDelay;
    }
    public View getView(){
        return popField;
    }

    public boolean getAnimationReady(){
        // Returns true only after getAnimation has run while popField.sp was non-null. It does not
        // read sp again.
        return animator!=null;
    }

    PopAnim popAnim= new PopAnim();
    /**
     * Holds the copy taken by getAnimation and stays null until then, so PopAnim methods called
     * earlier throw a NullPointerException.
     */
    PopAnimator animator;

    public PopAnim getAnimation(){
        // sp is read again on every call, so calling this again picks up any newer value of that
        // field.
        animator = popField.sp;
        return popAnim;
    }

    /**
     * This is an inner, non-static class, so its methods use the enclosing object's current
     * animator. The MODE_ and DURATION_ methods only return the platform constants and do not need
     * an animator.
     */
    public class PopAnim{
        public int MODE_INFINITE(){
            return ValueAnimator.INFINITE;
        }
        public int MODE_RESTART(){
            return ValueAnimator.RESTART;
        }
        public int MODE_REVERSE(){
            return ValueAnimator.REVERSE;
        }
        public long DURATION_INFINITE(){
            return Animator.DURATION_INFINITE;
        }
        public void cancel(){
            animator.cancel();
        }
        public void end(){
            animator.end();
        }
        public void pause(){
            animator.pause();
        }
        public boolean isRunning(){
            return animator.isRunning();
        }
        public boolean isPaused(){
            return animator.isPaused();
        }
        public boolean isStarted(){
            return animator.isStarted();
        }
        public void resume(){
            animator.resume();
        }
        public void setRepeatCount(int value){
            animator.setRepeatCount(value);
        }
        public void setDuration(int value){
            // The int argument widens to long for the platform setter.
            animator.setDuration(value);
        }
        public void setCurrentFraction(float value){
            animator.setCurrentFraction(value);
        }
        public void setCurrentPlayTime(int value){
            animator.setCurrentPlayTime(value);
        }
        public void setRepeatMode(int value){
            animator.setRepeatMode(value);
        }
        public float getAnimatedFraction(){
            return animator.getAnimatedFraction();
        }
        public long getCurrentPlayTime(){
            return animator.getCurrentPlayTime();
        }
        public long getDuration(){
            return animator.getDuration();
        }
        public int getRepeatCount(){
            return animator.getRepeatCount();
        }
        public int getRepeatMode(){
            return animator.getRepeatMode();
        }
        public long getTotalDuration(){
            return animator.getTotalDuration();
        }

        public void setStartDelay(int value){
            animator.setStartDelay(value);
        }

        public long getStartDelay(){
            return animator.getStartDelay();
        }

    }
    
}
