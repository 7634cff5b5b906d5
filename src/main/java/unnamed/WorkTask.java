/*
 * Performs one of four unrelated jobs chosen by kind, using four untyped fields whose types depend
 * on kind and are cast back in invoke(). Kind 0 calls composer.m0 with the reference's a, g and b
 * against a supplied reader and change list, temporarily swapping composer and writer state. Kind
 * 1 rebuilds a transition state's animation when its initial or target value changes. Kind 2
 * delegates to LegacyShowUseCase.e. Any other kind records foreground info for a work item and
 * sends an ACTION_NOTIFY intent to SystemForegroundService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList;
import androidx.compose.runtime.composer.gapbuffer.changelist.ComposerChangeListWriter;
import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.WorkForegroundUpdater;

import com.unity3d.ads.adplayer.model.ShowStatus;
import com.unity3d.ads.core.data.model.Listeners;
import com.unity3d.ads.core.domain.LegacyShowUseCase;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkTask implements Function0 {
   // Selects which of the four tasks invoke() performs.
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public WorkTask(Object first, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            GapComposer composer = (GapComposer) first;
            ChangeList changes = (ChangeList) second;
            SlotReader reader = (SlotReader) third;
            MovableContentStateReference reference = (MovableContentStateReference) fourth;
            ComposerChangeListWriter writer = composer.M;
            // Every value replaced below is restored in a finally block, in reverse order of
            // replacement, so composer and writer return to their prior state even if m0 throws; o
            // and v are nulled rather than replaced for the duration of the call.
            ChangeList savedChanges = writer.b;
            try {
               writer.b = changes;
               SlotReader savedReader = composer.G;
               int[] savedNodeCounts = composer.o;
               MutableIntObjectMap savedVirtualNodeCounts = composer.v;
               composer.o = null;
               composer.v = null;
               try {
                  composer.G = reader;
                  boolean savedWriterFlag = writer.e;
                  try {
                     writer.e = false;
                     composer.m0(reference.a, reference.g, reference.b);
                  } finally {
                     writer.e = savedWriterFlag;
                  }
               } finally {
                  composer.G = savedReader;
                  composer.o = savedNodeCounts;
                  composer.v = savedVirtualNodeCounts;
               }
            } finally {
               writer.b = savedChanges;
            }
            return result;
         }
         case 1: {
            Float initialValue = (Float) first;
            InfiniteTransition.TransitionAnimationState state = (InfiniteTransition.TransitionAnimationState) second;
            Float targetValue = (Float) third;
            InfiniteRepeatableSpec spec = (InfiniteRepeatableSpec) fourth;
            // Float.equals compares values, so the animation is rebuilt only on a real change;
            // e.g. with state.a 0 and state.b 1, passing 0 and 1 does nothing, while 0 and 2
            // builds a new TargetBasedAnimation.
            if (!initialValue.equals(state.a) || !targetValue.equals(state.b)) {
               state.a = initialValue;
               state.b = targetValue;
               state.f = new TargetBasedAnimation<>(spec, VectorConvertersKt.a, initialValue, targetValue, null);
               MutableState running = state.this$0.b;
               ((SnapshotMutableStateImpl) running).setValue(Boolean.TRUE);
               state.g = false;
               state.h = true;
            }
            return result;
         }
         case 2:
            return LegacyShowUseCase.e((Listeners) first, (String) second, (ShowStatus) third, (LegacyShowUseCase) fourth);
         default: {
            WorkForegroundUpdater updater = (WorkForegroundUpdater) first;
            UUID id = (UUID) second;
            ForegroundInfo info = (ForegroundInfo) third;
            Context context = (Context) fourth;
            int updaterFlag = WorkForegroundUpdater.d;
            String workSpecId = id.toString();
            // The work spec is looked up by the id's string form; when it is found and spec.b.d()
            // is false the info is stored under that id and the service intent is sent, otherwise
            // the message is passed to Logger2.throwIllegalState.
            WorkSpec spec = updater.c.h(workSpecId);
            if (spec != null && !spec.b.d()) {
               updater.b.a(workSpecId, info);
               WorkGenerationalId generationalId = WorkSpecKt.a(spec);
               String dispatcherTag = SystemForegroundDispatcher.j;
               // The intent carries the notification id, service type and notification from info,
               // plus the generational id and generation derived from the spec.
               Intent intent = new Intent(context, SystemForegroundService.class);
               intent.setAction("ACTION_NOTIFY");
               intent.putExtra("KEY_NOTIFICATION_ID", info.a);
               intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
               intent.putExtra("KEY_NOTIFICATION", info.c);
               intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
               intent.putExtra("KEY_GENERATION", generationalId.b);
               context.startService(intent);
            } else {
               Logger2.throwIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
            // Returns null rather than Unit, unlike kinds 0 and 1.
            return null;
         }
      }
   }
}
