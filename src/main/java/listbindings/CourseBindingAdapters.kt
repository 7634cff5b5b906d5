package listbindings

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldatra.core.adapter.submitList

/**
 * Binding adapter that hands a bound list to the RecyclerView's list adapter.
 */
object CourseBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["items", "scrollToStart"])
    fun setItems(recyclerView: RecyclerView, items: List<Any>?, scrollToStart: Boolean) {
        recyclerView.submitList(items) {
            if (scrollToStart) recyclerView.scrollToPosition(0)
        }
    }
}
