/*
 * Runs one of three jobs, chosen by kind, which each constructor fixes. Kind 0 builds paragraph
 * intrinsics for a text inside its own mutable snapshot, under a trace section named
 * BackgroundTextMeasurement. Kind 1 forwards its stored arguments to the static q method of the
 * component class. Kind 2 sends an HTTP request and reports the outcome to a
 * CallbackToFutureAdapter completer. All three share the same six untyped fields, which each
 * constructor fills with different objects and run() casts back, so a field's type depends on
 * kind.
 */
package unnamed;

import ads_mobile_sdk.q91;
import ads_mobile_sdk.r91;

import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.AndroidParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;

import kotlin.collections.EmptyList;

public final class BackgroundTask implements Runnable {
   // Selects which of the three tasks run() performs.
   public final byte kind;
   /**
    * Meaning depends on kind: target is the TextStyle, the component or the r91 client, and data
    * is the font resolver, the listener or the request body.
    */
   public final Object target;
   public final String text;
   public final Object argument;
   public final boolean flag;
   public final Object extra;
   public final Object data;

   /**
    * Sets kind 2, which run() reaches through its default branch; post chooses a POST with a body,
    * otherwise the connection keeps HttpURLConnection's default GET.
    */
   public BackgroundTask(r91 client, String url, CallbackToFutureAdapter.Completer completer, boolean post, String contentType, byte[] body) {
      this.kind = 2;
      this.target = client;
      this.text = url;
      this.argument = completer;
      this.flag = post;
      this.extra = contentType;
      this.data = body;
   }

   public BackgroundTask(TextStyle style, LayoutDirection direction, String text, Density density, FontFamily.Resolver resolver, boolean flag) {
      this.kind = 0;
      this.target = style;
      this.argument = direction;
      this.text = text;
      this.extra = density;
      this.data = resolver;
      this.flag = flag;
   }

   public BackgroundTask(com.mbridge.msdk.config.component.base.a_2 component, String text, com.mbridge.msdk.config.component.base.b callback,
         Map map, com.mbridge.msdk.config.component.base.sub.c listener, boolean flag) {
      this.kind = 1;
      this.target = component;
      this.text = text;
      this.argument = callback;
      this.extra = map;
      this.data = listener;
      this.flag = flag;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0: {
            TextStyle style = (TextStyle) target;
            LayoutDirection direction = (LayoutDirection) argument;
            Density density = (Density) extra;
            FontFamily.Resolver resolver = (FontFamily.Resolver) data;
            StaticProvidableCompositionLocal compositionLocal = BasicText_androidKt.a;
            Trace.beginSection("BackgroundTextMeasurement");
            try {
               // snapshot.j() returns the snapshot that Snapshot.q restores in the inner finally,
               // so the previous snapshot comes back even when building the intrinsics throws.
               MutableSnapshot snapshot = Snapshot.Companion.g(null, null);
               try {
                  Snapshot previous = snapshot.j();
                  try {
                     TextStyle resolvedStyle = TextStyleKt.a(style, direction);
                     EmptyList emptyList = EmptyList.INSTANCE;
                     AndroidParagraphIntrinsics intrinsics = new AndroidParagraphIntrinsics(text, resolvedStyle, emptyList,
                           emptyList, resolver, density, flag);
                     // The intrinsics object is local and never returned, so these two calls
                     // matter only for what they do to it.
                     intrinsics.i.c();
                     intrinsics.b();
                  } finally {
                     Snapshot.q(previous);
                  }
               } catch (Throwable t) {
                  snapshot.c();
                  throw t;
               }
               snapshot.w().a();
               snapshot.c();
            } finally {
               // Ends the trace section whether the snapshot work succeeded or threw, keeping
               // begin and end paired.
               Trace.endSection();
            }
            return;
         }
         case 1: {
            com.mbridge.msdk.config.component.base.a_2 component = (com.mbridge.msdk.config.component.base.a_2) target;
            com.mbridge.msdk.config.component.base.b callback = (com.mbridge.msdk.config.component.base.b) argument;
            Map map = (Map) extra;
            com.mbridge.msdk.config.component.base.sub.c listener = (com.mbridge.msdk.config.component.base.sub.c) data;
            com.mbridge.msdk.config.component.base.a_2.q(component, text, callback, map, listener, flag);
            return;
         }
         default: {
            r91 client = (r91) target;
            CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) argument;
            String contentType = (String) extra;
            byte[] body = (byte[]) data;
            long timeout = client.c;
            HttpURLConnection connection = null;
            try {
               try {
                  // URI.create throws IllegalArgumentException on a malformed URL; that and any
                  // I/O failure while opening fall into the Throwable handler and reach
                  // completer.c.
                  connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(URI.create(text).toURL().openConnection());
                  Objects.requireNonNull(connection);
                  // The closer is registered on completer.c before any property is set or data is
                  // sent, so it is in place for the whole exchange; if completer.c is null no
                  // listener is added.
                  ConnectionCloser closer = new ConnectionCloser(connection, (byte) 0);
                  ExecutorService executor = client.a;
                  AbstractResolvableFuture cancellation = completer.c;
                  if (cancellation != null) {
                     cancellation.addListener(closer, executor);
                  }
                  connection.setRequestProperty("User-Agent", client.b);
                  // client.c is a long narrowed to int and used for both the connect and the read
                  // timeout, e.g. 15000 gives 15000 ms for each.
                  int timeoutMs = (int) timeout;
                  connection.setConnectTimeout(timeoutMs);
                  connection.setReadTimeout(timeoutMs);
                  // Request method and properties have to be set before getOutputStream or
                  // getResponseCode opens the connection, because HttpURLConnection rejects them
                  // once connected.
                  if (flag) {
                     connection.setDoOutput(true);
                     connection.setRequestMethod("POST");
                     // A null contentType leaves the Content-Type header unset.
                     if (contentType != null) {
                        connection.setRequestProperty("Content-Type", contentType);
                     }
                     // Try-with-resources closes the buffered stream, flushing the whole body,
                     // before getResponseCode is read.
                     try (OutputStream stream = new BufferedOutputStream(connection.getOutputStream())) {
                        stream.write(body);
                     }
                  }
                  int responseCode = connection.getResponseCode();
                  byte[] response = r91.a(connection, responseCode);
                  completer.a(new q91(response, responseCode));
               } catch (SocketTimeoutException e) {
                  completer.c(new TimeoutException("Timeout: " + e.getMessage()));
               } catch (Throwable t) {
                  completer.c(t);
               }
            } finally {
               // connection stays null when opening fails, hence the check; otherwise it is
               // disconnected after success and failure alike.
               if (connection != null) {
                  connection.disconnect();
               }
            }
            return;
         }
      }
   }
}
