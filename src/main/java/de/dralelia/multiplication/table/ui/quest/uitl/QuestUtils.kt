/*
 * Supplies the fixed question content of a quest and helpers that turn a quest's identifiers into
 * remote image addresses and load those images with Glide. buildQuestSections returns the built-in
 * sections, and buildLevelQuestions walks a quest's sections to turn one level into UI rows.
 * getEventImageUrl and getWallpaperRewards derive paths from the quest's baseUrl, id and optional
 * subId, and they add subId as an extra folder only when it is non-empty. setQuestImage loads such
 * a path through Glide, while the other loaders take a ready URL or loose event parts and differ
 * in placeholder handling and completion callbacks.
 */
package de.dralelia.multiplication.table.ui.quest.uitl

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.model.QuestImageReward
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionType.QuestionMathInput
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionType.QuestionWebView
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionType.QuestionWithVariants
import de.dralelia.multiplication.table.ui.quest.model.QuestSection
import de.dralelia.multiplication.table.ui.quest.model.QuestSectionItem
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi

import java.text.SimpleDateFormat
import java.util.Locale

import unnamed.QuestResultLazyInit

/**
 * Holds no state between calls, so its methods can be called in any order. Every loader ends in
 * into() on a view, which Glide requires to run on the main thread.
 */
object QuestUtils {

    /**
     * A Glide target that shows a loaded drawable as a MaterialButton's icon and removes it when
     * Glide clears the request. This keeps a released load from leaving its image on the button.
     */
    private class QuestIconTarget(
        private val button: MaterialButton
    ) : CustomTarget<Drawable>() {

        /**
         * Glide calls this once the decoded drawable is ready; the transition argument is ignored,
         * so the icon changes without animation.
         */
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            button.icon = resource
        }

        /**
         * Glide calls this when the request is cleared or the target is reused, and the resource
         * passed earlier may then be recycled.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            // Dropping the reference here means the button never draws a bitmap that Glide may
            // already have released.
            button.icon = null
        }
    }

    /**
     * Builds a new list on every call: four sections of three items each, and each item holds a
     * tries value and three to five questions. Variant questions pass the answer plus four choices
     * as trailing arguments, and in every entry here the answer is one of the four at varying
     * positions. Math-input questions carry only the answer, and web-view questions name a game
     * and a level number. Tries never fall within a section, for example 30, 40, 50 in the first
     * and 40, 60, 70 in the last.
     */
    fun buildQuestSections(): List<QuestSection> = listOf(
        QuestSection(
            items = listOf(
                QuestSectionItem(
                    tries = 30,
                    items = listOf(
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "2 × 2 = ?",
                            answer = 4,
                            4, 5, 2, 3
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "3 + 6 = ?",
                            answer = 9,
                            10, 8, 9, 11
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "3 × 3 = ?",
                            answer = 9,
                            11, 12, 8, 9
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "9 ÷ 3 = ?",
                            answer = 3,
                            4, 3, 5, 2
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "5 × 3 = ?",
                            answer = 15,
                            20, 14, 15, 16
                        ),
                    )
                ),
                QuestSectionItem(
                    tries = 40,
                    items = listOf(
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 17
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 30
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 41
                        ),
                    )
                ),
                QuestSectionItem(
                    tries = 50,
                    items = listOf(
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "12 + 10 = ?",
                            answer = 22,
                            22, 23, 20, 24
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "8 × ? = 16",
                            answer = 2,
                            3, 1, 4, 2
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "3 × 6 = ?",
                            answer = 18,
                            19, 18, 21, 16
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "14 - 9 = ?",
                            answer = 5,
                            6, 5, 7, 4
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "16 ÷ 2 = ?",
                            answer = 8,
                            7, 6, 8, 9
                        ),
                    )
                ),
            )
        ),
        QuestSection(
            items = listOf(
                QuestSectionItem(
                    tries = 30,
                    items = listOf(
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "32 ÷ ? = 16",
                            answer = 2,
                            2, 3, 4, 5
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "33 - 13 = ?",
                            answer = 20,
                            10, 23, 19, 20
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "6 × 5 = ?",
                            answer = 30,
                            30, 35, 25, 33
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "4 × 10 = ?",
                            answer = 40,
                            42, 44, 40, 38
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "3 × ? = 15",
                            answer = 5,
                            6, 5, 4, 7
                        ),
                    )
                ),
                QuestSectionItem(
                    tries = 40,
                    items = listOf(
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 65
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 69
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 92
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 87
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 20
                        ),
                    )
                ),
                QuestSectionItem(
                    tries = 50,
                    items = listOf(
                        QuestQuestionItem.QuestionMathInput(
                            type = QuestionMathInput,
                            question = "4 + 15 = ?",
                            answer = 19
                        ),
                        QuestQuestionItem.QuestionMathInput(
                            type = QuestionMathInput,
                            question = "2 + 8 - 3 = ?",
                            answer = 7
                        ),
                        QuestQuestionItem.QuestionMathInput(
                            type = QuestionMathInput,
                            question = "24 ÷ 3 = ?",
                            answer = 8
                        ),
                        QuestQuestionItem.QuestionMathInput(
                            type = QuestionMathInput,
                            question = "30 - 16 = ?",
                            answer = 14
                        ),
                        QuestQuestionItem.QuestionMathInput(
                            type = QuestionMathInput,
                            question = "12 × 3 = ?",
                            answer = 36
                        ),
                    )
                ),
            )
        ),
        QuestSection(
            items = listOf(
                QuestSectionItem(
                    tries = 30,
                    items = listOf(
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "FIND_DIFFERENCES",
                            level = 168
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "FIND_DIFFERENCES",
                            level = 218
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "FIND_DIFFERENCES",
                            level = 161
                        ),
                    )
                ),
                QuestSectionItem(
                    tries = 40,
                    items = listOf(
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 24
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 27
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 29
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 34
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 14
                        ),
                    )
                ),
                QuestSectionItem(
                    tries = 60,
                    items = listOf(
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "(4 × 4) + 4 = ?",
                            answer = 20,
                            19, 18, 21, 20
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "12 ÷ 3 = ?",
                            answer = 4,
                            4, 6, 3, 5
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "54 - 24 = ?",
                            answer = 30,
                            20, 30, 40, 34
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "? × 5 = 35",
                            answer = 7,
                            6, 8, 7, 5
                        ),
                        QuestQuestionItem.QuestionWithVariants(
                            type = QuestionWithVariants,
                            question = "(8 - 3) × 2 = ?",
                            answer = 10,
                            11, 12, 9, 10
                        ),
                    )
                ),
            )
        ),
        QuestSection(
            items = listOf(
                QuestSectionItem(
                    tries = 40,
                    items = listOf(
                        QuestQuestionItem.QuestionMathInput(
                            type = QuestionMathInput,
                            question = "88 ÷ 8 = ?",
                            answer = 11
                        ),
                        QuestQuestionItem.QuestionMathInput(
                            type = QuestionMathInput,
                            question = "10 × 10 = ?",
                            answer = 100
                        ),
                        QuestQuestionItem.QuestionMathInput(
                            type = QuestionMathInput,
                            question = "63 - 13 = ?",
                            answer = 50
                        ),
                        QuestQuestionItem.QuestionMathInput(
                            type = QuestionMathInput,
                            question = "41 × 2 = ?",
                            answer = 82
                        ),
                        QuestQuestionItem.QuestionMathInput(
                            type = QuestionMathInput,
                            question = "(33 + 10) + 7 = ?",
                            answer = 50
                        ),
                    )
                ),
                QuestSectionItem(
                    tries = 60,
                    items = listOf(
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 11
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 8
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 5
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 2
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 99
                        ),
                    )
                ),
                QuestSectionItem(
                    tries = 70,
                    items = listOf(
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 105
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 58
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 60
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 101
                        ),
                        QuestQuestionItem.QuestionWebView(
                            type = QuestionWebView,
                            jsGame = "BRAIN_OVER",
                            level = 93
                        ),
                    )
                ),
            )
        ),
    )

    /**
     * Always yields exactly ten rewards, numbered 1 to 10. Their ids start with the quest's
     * combined key, so rewards stay distinct per quest and per number.
     */
    fun getWallpaperRewards(quest: Quest): ArrayList<QuestImageReward> {
        // The capacity of 10 matches the loop count, so the list does not need to grow while it is
        // filled.
        return ArrayList<QuestImageReward>(10).also { items ->
            val id = quest.getCombinedKey()
            // The range is inclusive, so i takes the values 1 through 10 and no reward uses 0.
            for (i in 1..10) {
                // Trace for i = 3: the id ends in _reward_3, the image is wallpaper_3.png and the
                // price is 30, so prices run in steps of 10 from 10 up to 100.
                items += QuestImageReward(
                    id = "${id}_reward_$i",
                    imageUrl = quest.subId?.let {
                        // A non-empty subId adds one folder between the quest id and wallpapers.
                        // An empty subId is handled like null, so the path never gets an empty
                        // segment.
                        if (it.isNotEmpty()) {
                            // With baseUrl B, id E and subId S this gives
                            // B/event/E/S/wallpapers/wallpaper_i.png.
                            String.format(
                                "%s/event/%s/%s/wallpapers/%s.png",
                                quest.baseUrl,
                                quest.id,
                                quest.subId,
                                "wallpaper_$i"
                            )
                        } else {
                            // This branch gives the same path as the null fallback below,
                            // B/event/E/wallpapers/wallpaper_i.png, so a change to the path layout
                            // must be made in both places.
                            String.format(
                                "%s/event/%s/wallpapers/%s.png",
                                quest.baseUrl,
                                quest.id,
                                "wallpaper_$i"
                            )
                        }
                    } ?: String.format(
                        "%s/event/%s/wallpapers/%s.png",
                        quest.baseUrl,
                        quest.id,
                        "wallpaper_$i"
                    ),
                    price = i * 10
                )
            }
        }
    }

    /**
     * Maps an event id to a localized title by exact, case-sensitive match. Any id other than the
     * two named ones, including an empty one, gets the new-year title.
     */
    fun getEventTitle(
        context: Context,
        id: String
    ) = when (id) {
        "halloween" -> context.getString(R.string.quest_halloween_title)
        "christmas" -> context.getString(R.string.quest_christmas_title)
        else -> context.getString(R.string.quest_new_year_title)
    }

    /**
     * Builds the .webp address of a named image under the quest's event folder. imageName is
     * inserted as given, without escaping, and must not carry its own extension, because .webp is
     * always appended.
     */
    fun getEventImageUrl(
        quest: Quest,
        imageName: String
    ) = quest.subId?.let {
        // Same rule as the wallpaper paths: only a non-empty subId becomes a folder.
        if (it.isNotEmpty()) {
            // With baseUrl B, id E, subId S and imageName n this gives B/event/E/S/n.webp.
            String.format(
                "%s/event/%s/%s/%s.webp",
                quest.baseUrl,
                quest.id,
                quest.subId,
                imageName
            )
        } else {
            // An empty subId gives B/event/E/n.webp, the same result as a null subId below.
            String.format(
                "%s/event/%s/%s.webp",
                quest.baseUrl,
                quest.id,
                imageName
            )
        }
    } ?: String.format(
        "%s/event/%s/%s.webp",
        quest.baseUrl,
        quest.id,
        imageName
    )

    /**
     * Returns the epoch milliseconds of midnight on the given day, read in the device's default
     * time zone, so the same text can give different values on devices in different zones.
     */
    fun parseDateToMillis(date: String): Long {
        // The input must be shaped day.month.four-digit-year. A new formatter is made on each
        // call, so no SimpleDateFormat instance is shared between threads. The formatter is
        // lenient by default, so an out-of-range day rolls over into the next month. Text that
        // cannot be parsed makes parse throw ParseException, which reaches the caller.
        return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(date)?.time ?: 0L
    }

    /**
     * Loads url as textView's start compound drawable, as a square of quest_drawable_icon_size
     * pixels. Each update passes null for the top, end and bottom slots, which removes any
     * drawables set there.
     */
    fun setQuestDrawableStartFromUrl(textView: TextView, url: String) {
        // Read once and used both as the decode size and as the bounds for the placeholder.
        val size = textView.context.resources.getDimensionPixelSize(R.dimen.quest_drawable_icon_size)
        // Resolved before the request so that onLoadCleared can reuse it. If it is null, clearing
        // simply removes the start drawable.
        val placeHolder = textView.context.getDrawable(R.drawable.ic_quest_icon_placeholder)
        // Glide.with(textView) ties the request to the lifecycle of the view's host, so Glide
        // pauses or clears the load along with that host.
        Glide.with(textView)
            .load(url)
            .override(size, size)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // This reads the same dimension again, so it equals size.
                    val iconSize = textView.context.resources.getDimensionPixelSize(R.dimen.quest_drawable_icon_size)
                    // setCompoundDrawables draws a drawable within its current bounds, so without
                    // this call the icon could show at zero size.
                    resource.setBounds(0, 0, iconSize, iconSize)
                    textView.setCompoundDrawables(resource, null, null, null)
                }

                // Only clearing shows the placeholder. CustomTarget's default onLoadStarted and
                // onLoadFailed do nothing, so during a load and after a failure the view keeps its
                // previous start drawable.
                override fun onLoadCleared(placeholder: Drawable?) {
                    placeHolder?.setBounds(0, 0, size, size)
                    textView.setCompoundDrawables(placeHolder, null, null, null)
                }
            })
    }

    /**
     * Loads the quest image named questImageName, with its address resolved by getEventImageUrl,
     * into imageView. placeholder defaults to ic_error_disabled, and null means no placeholder at
     * all. onLoadCompleted, if given, is invoked when the request ends, whether it succeeded or
     * failed.
     */
    fun setQuestImage(
        imageView: ImageView,
        quest: Quest,
        questImageName: String,
        placeholder: Int? = R.drawable.ic_error_disabled,
        onLoadCompleted: QuestResultLazyInit? = null
    ) {
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded image on disk, and
        // skipMemoryCache(false) keeps the memory cache in use, so repeated loads of the same
        // address can skip the network.
        Glide.with(imageView)
            .load(getEventImageUrl(quest, questImageName))
            .apply {
                // Inside apply, placeholder names the nullable parameter, and the call below sets
                // Glide's option on the builder, so a null argument simply leaves the option
                // unset.
                placeholder?.let {
                    placeholder(it)
                }
            }
            .listener(object : RequestListener<Drawable> {
                // Invoked for the final resource; this request has no thumbnail, so it runs once
                // on success.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Invoked on both success and failure, so a caller that waits for the load to
                    // end is notified either way.
                    onLoadCompleted?.let { it() }
                    // Returning false means the event is not consumed, so Glide still puts the
                    // drawable into imageView.
                    return false
                }

                // Invoked when loading or decoding fails, for example for an address that cannot
                // be fetched.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The same callback as on success; the caller cannot tell the two outcomes
                    // apart.
                    onLoadCompleted?.let { it() }
                    // Returning false lets Glide go on with its normal failure handling; no error
                    // drawable is set, so the placeholder, if any, stays.
                    return false
                }
            })
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
            .skipMemoryCache(false)
            .into(imageView)
    }

    /**
     * Uses the same caching and priority options as setQuestImage, but takes a ready URL and has
     * no placeholder and no completion callback.
     */
    fun setQuestImageFromUrl(
        imageView: ImageView,
        url: String
    ) {
        Glide.with(imageView)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                // The listener has no side effects. Both methods return false, so Glide's default
                // success and failure handling applies as if no listener were set.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                // A failure leaves imageView with whatever Glide shows for a failed load without
                // placeholder or error drawable.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
            .skipMemoryCache(false)
            .into(imageView)
    }

    /**
     * Builds an event image address from loose parts instead of a Quest, using the same rule as
     * getEventImageUrl, and then loads it with the options of setQuestImageFromUrl.
     */
    fun setQuestImageFromEvent(
        imageView: ImageView,
        id: String,
        subId: String? = null,
        baseUrl: String,
        name: String
    ) {
        // Inside let, subId and it hold the same non-null value, so either can be used in the
        // format below.
        val url = subId?.let {
            if (it.isNotEmpty()) {
                // With baseUrl B, id E, subId S and name n this gives B/event/E/S/n.webp.
                String.format("%s/event/%s/%s/%s.webp", baseUrl, id, subId, name)
            } else {
                // An empty subId gives B/event/E/n.webp, the same result as the null fallback.
                String.format("%s/event/%s/%s.webp", baseUrl, id, name)
            }
        } ?: String.format("%s/event/%s/%s.webp", baseUrl, id, name)

        // No placeholder is set, so imageView stays empty while the image loads.
        Glide.with(imageView)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                // Like the other loaders, both callbacks return false and change nothing.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
            .skipMemoryCache(false)
            .into(imageView)
    }

    /**
     * Rewards are paid in the quest's keys, so every price shows the key icon.
     */
    fun setPriceIcon(imageView: ImageView, priceType: Int) {
        imageView.setImageResource(R.drawable.ic_quest_key)
    }

    /**
     * The questions of one level, counting levels through all sections in order; empty past the
     * last level.
     */
    fun buildLevelQuestions(quest: Quest, levelIndex: Int): List<QuestQuestionItemUi> {
        // level counts items across all sections. It is compared before it is incremented, so the
        // first item of section 0 is level 0.
        var level = 0
        // Example: with three items per section, levelIndex 4 passes levels 0 to 3 and matches
        // section 1, item 1. With the twelve items from buildQuestSections the valid indices would
        // be 0 to 11.
        quest.sections.forEachIndexed { sectionIndex, section ->
            section.items.forEachIndexed { itemIndex, sectionItem ->
                if (level == levelIndex) {
                    // Because forEachIndexed is inline, this return leaves buildLevelQuestions
                    // itself and no later items are visited. Each row records its position:
                    // questionIndex counts from 0, questionsCount equals the item's number of
                    // questions, and levelIndex equals the requested index.
                    return sectionItem.items.mapIndexed { index, question ->
                        QuestQuestionItemUi(
                            questionItem = question,
                            questId = quest.id,
                            sectionIndex = sectionIndex,
                            itemIndex = itemIndex,
                            levelIndex = level,
                            questionIndex = index,
                            questionsCount = sectionItem.items.size
                        )
                    }
                }
                // Incremented only after a miss, so the count stays one per item and never skips
                // an item.
                level++
            }
        }
        // Reached when levelIndex is negative or is not less than the total number of items in all
        // sections; an empty quest also ends here.
        return emptyList()
    }
}
