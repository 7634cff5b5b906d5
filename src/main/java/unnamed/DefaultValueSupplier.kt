/*
 * Supplies default values picked by a variant byte. Variants 0 to 12 look up composition locals by
 * name or return null. Variants 14 to 17 build new anti-aliased Paint objects. The higher variants
 * read remote-config, premium and offer flags from app configuration. Variant 13 throws instead of
 * returning, and any unlisted variant returns true.
 */
package unnamed

import android.graphics.Color
import android.graphics.Paint
import androidx.compose.ui.platform.CompositionLocalsKt
import com.aldatra.courses.ui.level.adapter.CourseLevelItemsAdapter
import com.aldatra.courses.ui.level.adapter.CourseLevelItemsAdapterCallback
import com.google.firebase.remoteconfig.RemoteConfigKt
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.utils.AppUtils
import kotlin.jvm.functions.Function0

class DefaultValueSupplier(val variant: Byte) : Function0<Any?> {
  public override operator fun invoke(): Any? {
    when (variant) {
      0.toByte() -> {
        // Variants 0 to 9 and 12 each pass a composition local name to CompositionLocalsKt.b and
        // return its result.
        return CompositionLocalsKt.b("LocalClipboardManager")
      }
      1.toByte() -> {
        return CompositionLocalsKt.b("LocalClipboard")
      }
      2.toByte() -> {
        return CompositionLocalsKt.b("LocalGraphicsContext")
      }
      3.toByte() -> {
        return CompositionLocalsKt.b("LocalDensity")
      }
      4.toByte() -> {
        return CompositionLocalsKt.b("LocalFocusManager")
      }
      5.toByte() -> {
        return CompositionLocalsKt.b("LocalFontLoader")
      }
      6.toByte() -> {
        return CompositionLocalsKt.b("LocalHapticFeedback")
      }
      7.toByte() -> {
        return CompositionLocalsKt.b("LocalInputManager")
      }
      8.toByte() -> {
        return CompositionLocalsKt.b("LocalLayoutDirection")
      }
      9.toByte() -> {
        return CompositionLocalsKt.b("LocalProvidableLocaleList")
      }
      // Variants 10 and 11 have a null default.
      10.toByte(), 11.toByte() -> {
        return null
      }
      12.toByte() -> {
        return CompositionLocalsKt.b("LocalTextToolbar")
      }
      // Variant 13 throws the exception built by ComposeNodeUpdater.createException instead of
      // returning a default.
      13.toByte() -> throw ComposeNodeUpdater.createException("Unexpected call to default provider")
      14.toByte() -> {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. Variants 14 and 15 build identical stroke paints with
        // round caps and joins, and each call returns a new instance.
        return Paint(1).let {
          it.setStyle(Paint.Style.STROKE)
          it.setStrokeCap(Paint.Cap.ROUND)
          it.setStrokeJoin(Paint.Join.ROUND)
          it
        }
      }
      15.toByte() -> {
        return Paint(1).let {
          it.setStyle(Paint.Style.STROKE)
          it.setStrokeCap(Paint.Cap.ROUND)
          it.setStrokeJoin(Paint.Join.ROUND)
          it
        }
      }
      // Variant 16 is a white fill paint, and variant 17 is a stroke with round caps but the
      // default join.
      16.toByte() -> {
        return Paint(1).let {
          it.setStyle(Paint.Style.FILL)
          it.setColor(Color.WHITE)
          it
        }
      }
      17.toByte() -> {
        return Paint(1).let {
          it.setStyle(Paint.Style.STROKE)
          it.setStrokeCap(Paint.Cap.ROUND)
          it
        }
      }
      18.toByte() -> {
        ConfigRepository.featureFlagManager.getRemoteConfigManager()
        var value: Any? = null
        // Remote config lookup specialised for the requested value type
        when (Boolean::class) {
          // Because the when subject is fixed to Boolean::class, this branch is the one selected,
          // and its value is cast to Boolean on return.
          Boolean::class -> {
            value = MiscUtils.getRemoteConfigBoolean("is_contour_gameplay_ads_banner_enabled")
          }
          Long::class -> {
            value = MiscUtils.getRemoteConfigLong("is_contour_gameplay_ads_banner_enabled") 
          }
          else -> {
            value = RemoteConfigKt.a().f("is_contour_gameplay_ads_banner_enabled")
          }
        }
        return value as Boolean
      }
      // Variants 19, 20, 25 and 27 all return the premium status, while 24 and 26 both return the
      // tile-done offer flag.
      19.toByte(), 20.toByte() -> {
        return AppUtils.isPremium()
      }
      21.toByte() -> {
        // Each invocation builds a fresh adapter with a fresh callback.
        return CourseLevelItemsAdapter(CourseLevelItemsAdapterCallback())
      }
      22.toByte() -> {
        return 0.0f
      }
      23.toByte() -> {
        // This is true only when the life offer type is 1 and the offer is enabled. If the type
        // differs, isLifeOfferEnabled is not called because && short-circuits.
        return ConfigRepository.getLifeOfferType() == 1 && ConfigRepository.isLifeOfferEnabled()
      }
      24.toByte() -> {
        return ConfigRepository.isTileDoneOfferEnabled()
      }
      25.toByte() -> {
        return AppUtils.isPremium()
      }
      26.toByte() -> {
        return ConfigRepository.isTileDoneOfferEnabled()
      }
      27.toByte() -> {
        return AppUtils.isPremium()
      }
      28.toByte() -> {
        ConfigRepository.featureFlagManager.getRemoteConfigManager()
        var value: Any? = null
        when (Boolean::class) {
          Boolean::class -> {
            value = MiscUtils.getRemoteConfigBoolean("is_disable_ads_promo_inplace_purchase_enabled")
          }
          Long::class -> {
            value = MiscUtils.getRemoteConfigLong("is_disable_ads_promo_inplace_purchase_enabled") 
          }
          else -> {
            value = RemoteConfigKt.a().f("is_disable_ads_promo_inplace_purchase_enabled")
          }
        }
        // Reads a second remote-config key by the same Boolean-typed path as variant 18.
        return value as Boolean
      }
      else -> return true
    }
  }
}
