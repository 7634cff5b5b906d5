package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.arch.core.util.Function;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.aldatra.privacy.adpersonalization.PersonalisedConsentManager;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.Map;

public final class CallbackAdapter implements Continuation, ConsentInformation.OnConsentInfoUpdateSuccessListener, OnApplyWindowInsetsListener, com.mbridge.msdk.config.component.base.sub.d, Function {

    public final Object target;

    public final Object argument;

    public final boolean flag;

    public CallbackAdapter(Object obj, Object obj2, boolean z) {
        this.target = obj;
        this.argument = obj2;
        this.flag = z;
    }

    public CallbackAdapter(boolean z, AppCompatActivity appCompatActivity, ViewGroup viewGroup) {
        this.flag = z;
        this.target = appCompatActivity;
        this.argument = viewGroup;
    }

    @Override // com.mbridge.msdk.config.component.base.sub.d
    public final void a(com.mbridge.msdk.config.component.base.b component, String str, Map map, boolean z) {
        com.mbridge.msdk.config.component.base.a_2.r((com.mbridge.msdk.config.component.base.a_2) this.target,
                (com.mbridge.msdk.config.component.base.sub.c) this.argument, this.flag, component, str, map, z);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b.K1((com.applovin.impl.sdk.ad.b) this.target, (MotionEvent) this.argument, this.flag, (com.applovin.impl.n5) obj);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) this.target;
        ViewGroup viewGroup = (ViewGroup) this.argument;
        Insets insets = windowInsetsCompat.e(14);
        insets.getClass();
        Insets insets2 = windowInsetsCompat.f(1);
        insets2.getClass();
        view.setPadding(insets.left + insets2.left, insets.top + insets2.top, insets.right + insets2.right, insets.bottom + insets2.bottom);
        if (this.flag) {
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(viewGroup, appCompatActivity.getWindow());
            controller.e();
            controller.a(1);
        }
        return WindowInsetsCompat.CONSUMED;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        PersonalisedConsentManager personalisedConsentManager = (PersonalisedConsentManager) this.target;
        ConsentInformation consentInformation = (ConsentInformation) this.argument;
        if (personalisedConsentManager.requestPending) {
            personalisedConsentManager.consentInterface.onConsentSkipped();
            if (!consentInformation.isConsentFormAvailable()) {
                personalisedConsentManager.updatePersonalizedAdsAvailability(false);
                personalisedConsentManager.requestPending = false;
                personalisedConsentManager.reportResult(true);
            } else if (this.flag || consentInformation.getConsentStatus() != 3) {
                personalisedConsentManager.consentInterface.onConsentNotRequired();
                Activity activity = personalisedConsentManager.consentInterface.getActivity();
                ConsentCallbacks consentCallbacks = new ConsentCallbacks(personalisedConsentManager);
                UserMessagingPlatform.loadConsentForm(activity, consentCallbacks, new ConsentCallbacks(personalisedConsentManager));
            } else {
                personalisedConsentManager.onConsentInfoUpdated();
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Context context = (Context) this.target;
        Intent intent = (Intent) this.argument;
        boolean z = this.flag;
        return (!PlatformVersion.a() || ((Integer) task.getResult()).intValue() != 402) ? task : FcmBroadcastProcessor.a(context, intent, z).continueWith(new TaskExecutor((byte) 0), new ResultContinuation((byte) 26));
    }
}
