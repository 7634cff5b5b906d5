/*
 * Holds helpers for reward images. One downloads an image through Glide and copies it into the
 * device's picture collection via MediaStore. Another loads an image into a view with rounded
 * corners and greys it out when the reward is locked. downloadAndSaveImage wraps
 * saveImageToGallery, so failures from either step are logged and reported rather than thrown.
 */
package de.dralelia.multiplication.table.ui.quest.uitl

import android.app.Application
import android.content.ContentValues
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestImageRewardUi
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Runs on the IO dispatcher because futureTarget.get() blocks until Glide finishes. It returns the
 * Result from runCatching, so callers see failure as a value.
 */
suspend fun downloadAndSaveImage(application: Application, url: String) = withContext(Dispatchers.IO) {
    runCatching {
        val futureTarget = Glide.with(application)
            .downloadOnly()
            .load(url)
            .submit()
        val image = futureTarget.get()
        application.saveImageToGallery(image)
    }.onFailure {
        Timber.e(it)
        FirebaseCrashlytics.getInstance().recordException(it)
    }
}

/**
 * Copies an already downloaded file into a new MediaStore entry under Pictures/Wallpapers, named
 * from the current time.
 */
fun Application.saveImageToGallery(image: File) {
    val filename = String.format("IMG_%s.png", System.currentTimeMillis())

    val contentValues = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME,filename)
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // DATE_ADDED is in seconds, while DATE_TAKEN is in milliseconds.
        put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES+"/Wallpapers")
    }

    // insert can return null, and the !! below then throws NullPointerException. When called
    // through downloadAndSaveImage, that is caught and reported.
    val uri: Uri? =
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

    val outStream: OutputStream? = contentResolver.openOutputStream(uri!!)
    // Both use blocks close their streams even if copyTo throws.
    outStream!!.use {
        FileInputStream(image).use { input ->
            input.copyTo(it)
        }
    }
}

fun loadRewardImage(
    imageView: ImageView,
    quest: QuestImageRewardUi,
) {
    // Caches at every disk level and in memory, so re-bound rows reload quickly.
    Glide.with(imageView)
        .load(quest.imageUrl)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(imageView.context.resources.getDimensionPixelSize(R.dimen.quest_puzzle_corners))
            )
        )
        .priority(Priority.HIGH)
        .into(imageView)

    val matrix = ColorMatrix()
    // Saturation 0 renders the image in greyscale. The filter is set on every call, so a recycled
    // view never keeps the previous row's grey.
    matrix.setSaturation(if (quest.isGuessed || quest.isAvailable) 1f else 0f)
    val filter = ColorMatrixColorFilter(matrix)
    imageView.colorFilter = filter
}
