/*
 * Owns one WebView for the JavaScript games and turns its callbacks into one-shot LiveData events:
 * load progress, question complete and wrong click. prepare must run before setParentView or
 * onDestroy, since webView is set only there. setParentView then moves that same instance between
 * containers, so the loaded page survives the move.
 */
package de.dralelia.multiplication.table

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event

/**
 * Keeps one WebView for the JS games across fragments. Pages speak to the app through the
 * "Android" interface: questionComplete(), wrongClick(); load progress comes from the chrome client.
 */
class WebViewHolder(private val context: Context) : DefaultLifecycleObserver {

    lateinit var webView: WebView
        private set

    private val mutableQuestionCompleteEvent = MutableLiveData<Event<Unit>>()
    val questionCompleteEvent: LiveData<Event<Unit>> = mutableQuestionCompleteEvent

    private val mutableWrongClickEvent = MutableLiveData<Event<Unit>>()
    val wrongClickEvent: LiveData<Event<Unit>> = mutableWrongClickEvent

    private val mutableProgressChangedEvent = MutableLiveData<Event<Int>>()
    val progressChangedEvent: LiveData<Event<Int>> = mutableProgressChangedEvent

    @SuppressLint("SetJavaScriptEnabled")
    fun prepare() {
        webView = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // JavaScript must be on for the page to reach the Android interface at all;
            // allowFileAccess lets the WebView load file URLs.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser app.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // This callback runs on the main thread, so setValue is used; each progress
                    // value from 0 to 100 is wrapped so that it is handled once.
                    mutableProgressChangedEvent.value = Event(newProgress)
                }
            }
            addJavascriptInterface(JsBridge(), JS_INTERFACE_NAME)
        }
    }

    /**
     * Moves the web view into parent, out of the view it was in before.
     */
    fun setParentView(parent: ViewGroup) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        // Detaching first is required, because addView throws if the view still has a parent.
        parent.addView(webView)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }

    /**
     * Called by the page on the JS thread, hence postValue.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun questionComplete() {
            // postValue keeps only the latest pending value, so two calls made before the main
            // thread runs deliver a single event.
            mutableQuestionCompleteEvent.postValue(Event(Unit))
        }

        @JavascriptInterface
        fun wrongClick() {
            mutableWrongClickEvent.postValue(Event(Unit))
        }
    }

    companion object {
        const val JS_INTERFACE_NAME = "Android"
    }
}
