/*
 * On each fragment attach, removes the fragment's tag from the navigator's e and g collections,
 * and passes navigator.f to the fragment lifecycle's a only when e held the tag.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

public class DialogFragmentDetachListener(
  public val navigator: DialogFragmentNavigator
) : FragmentOnAttachListener {
  public override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
    if (navigator.e.remove(fragment.tag)) {
      fragment.getLifecycle().a(navigator.f)
    }
    navigator.g.remove(fragment.tag)
  }
}
