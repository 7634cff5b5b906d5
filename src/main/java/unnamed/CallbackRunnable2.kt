/*
 * Defers a single ad SDK callback: the constructor stores a target, an argument and a kind code,
 * and run later casts the two objects to the types that kind expects and passes them to one static
 * method of an SDK class. Nothing is checked at construction, so a kind paired with objects of the
 * wrong types fails only when run is called, with a ClassCastException. Kind 0 alone does not call
 * a callback directly; it queues further work through the execute method of its target's c member.
 */
package unnamed

import ads_mobile_sdk.i01

import android.content.Context
import android.webkit.WebView

import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.common.util.concurrent.SettableFuture
import com.ironsource.U9
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.ironsourceads.banner.BannerAdView
import com.unity3d.ironsourceads.rewarded.RewardedAd
import com.unity3d.mediation.LevelPlayAdError

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

/**
 * target and argument are typed Any so one class can carry every pairing below; which of them is
 * the receiver depends on kind, not on the parameter name.
 */
class CallbackRunnable2(
    val target: Any,
    val argument: Any,
    val kind: Byte,
) : Runnable {
    // Forwards the stored target and argument to the SDK callback selected by kind.
    override fun run() {
        // kind is widened to Int before matching, so negative bytes and any value above 28 all
        // fall to the else branch, which treats the pair as an r2 and an ad object.
        when (kind.toInt()) {
            0 -> {
                val manager = target as i01
                val listener = argument as SettableFuture<*>
                // The future is not completed here; a new FutureTaskRunnable built from the
                // manager and the future is passed to the execute method of manager.c.
                manager.c.execute(FutureTaskRunnable(manager, listener, 1, 0L, 1.toByte()))
            }
            // Here the order is reversed: target carries the Throwable and argument the ic object
            // that receives it. Kinds 11, 12, 14 and 20 follow the same reversed order.
            1 -> com.ironsource.ic.j0(target as Throwable, argument as com.ironsource.ic)
            2 -> com.ironsource.j3.b(target as com.ironsource.j3, argument as IronSourceError)
            3 -> com.ironsource.je.c(target as com.ironsource.je, argument as IronSourceError)
            4 -> com.ironsource.je.b(target as com.ironsource.je, argument as U9)
            5 -> com.vungle.ads.internal.load.k.a(target as com.vungle.ads.internal.load.l, argument as Throwable)
            6 -> com.applovin.impl.k4.J(target as com.applovin.impl.k4, argument as String)
            7 -> com.applovin.impl.k4.F(target as com.applovin.impl.k4, argument as WebView)
            8 -> com.ironsource.kg.f(target as com.ironsource.kg, argument as String)
            9 -> com.applovin.impl.sdk.l.i1(target as com.applovin.impl.sdk.l, argument as AppLovinSdkInitializationConfiguration)
            10 -> com.applovin.impl.sdk.l.h1(target as com.applovin.impl.sdk.l, argument as String)
            11 -> com.ironsource.l3.b(target as IronSourceError, argument as com.ironsource.l3)
            12 -> com.ironsource.l3.c(target as BannerAdView, argument as com.ironsource.l3)
            13 -> com.applovin.impl.l6.q(target as com.applovin.impl.l6, argument as MaxErrorImpl)
            14 -> com.ironsource.le.c(target as RewardedAd, argument as com.ironsource.le)
            15 -> com.ironsource.le.b(target as com.ironsource.le, argument as IronSourceError)
            16 -> com.applovin.impl.sdk.m.g0(target as com.applovin.impl.sdk.m, argument as AppLovinBidTokenCollectionListener)
            17 -> com.applovin.impl.m6.q(target as com.applovin.impl.m6, argument as MaxErrorImpl)
            // The WeakReference is cast with a star type, so the type of its referent is not
            // checked at this point.
            18 -> com.applovin.impl.n8.e(target as com.applovin.impl.n8, argument as WeakReference<*>)
            // argument must already be a boxed Long; an Integer or another boxed number throws
            // here rather than being converted.
            19 -> com.applovin.impl.sdk.o.g(target as com.applovin.impl.sdk.o, argument as Long)
            20 -> com.ironsource.p6.k0(target as Throwable, argument as com.ironsource.p6)
            // Ref.ObjectRef is the box Kotlin uses for a captured var, so the callee works on the
            // same mutable element that a closure may also hold.
            21 -> com.ironsource.p6.n0(target as com.ironsource.p6, argument as Ref.ObjectRef<*>)
            22 -> com.ironsource.pb.t(target as com.ironsource.pb, argument as LevelPlayAdError)
            23 -> com.ironsource.pb.u(target as com.ironsource.pb, argument as String)
            24 -> com.ironsource.pb.q(target as com.ironsource.pb, argument as com.ironsource.rb)
            25 -> com.applovin.impl.q3.h(target as com.applovin.impl.q3, argument as Context)
            26 -> com.applovin.impl.q5.q(target as com.applovin.impl.q5, argument as com.applovin.impl.o3)
            27 -> com.applovin.impl.r2.j(target as com.applovin.impl.r2, argument as Context)
            28 -> com.applovin.impl.r2.n(target as com.applovin.impl.r2, argument as AppLovinAd)
            else -> com.applovin.impl.r2.k(target as com.applovin.impl.r2, argument as com.applovin.impl.sdk.ad.b)
        }
    }
}
