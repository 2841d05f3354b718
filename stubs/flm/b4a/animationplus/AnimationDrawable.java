// Stand-in for the AnimationPlus library's AnimationDrawable: the project only makes one (form2's globals).
package flm.b4a.animationplus;

public class AnimationDrawable {
}
