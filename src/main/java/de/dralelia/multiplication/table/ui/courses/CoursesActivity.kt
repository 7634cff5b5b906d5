/*
 * Shows the courses in a RecyclerView and opens a course's host activity when the view model
 * reports one. New item lists replace the adapter's items. onResume asks the view model to reload
 * them each time the screen returns to the foreground. Open events are handled once and pass the
 * course config's type to CourseHostActivity.
 */
package de.dralelia.multiplication.table.ui.courses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.aldatra.courses.CourseHostActivity
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.courses.adapter.CoursesAdapter
import unnamed.SwitchFunction0
import unnamed.ViewClickListener

/**
 * The courses, one card each with its progress; a tap opens the course's map.
 */
@AndroidEntryPoint
class CoursesActivity : Hilt_CoursesActivity(R.layout.activity_courses) {

    val viewModel: CoursesViewModel by viewModels()

    private val adapter by lazy(SwitchFunction0(this, 8) as () -> CoursesAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views exist only after super.onCreate has set the layout passed to the constructor;
        // each !! asserts that the id is in that layout.
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter
        findViewById<TextView>(R.id.coursesToolbarTitle)!!.setText(R.string.course)
        findViewById<View>(R.id.coursesToolbarIcon)!!.setOnClickListener(ViewClickListener(this, 18))
        viewModel.items.observe(this) { adapter.items = it }
        viewModel.openCourseEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { CourseHostActivity.start(this, it.config.getType()) }
        }
    }

    /** A course played since shows its new progress. */
    override fun onResume() {
        super.onResume()
        viewModel.loadItems()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CoursesActivity::class.java))
        }
    }
}
