/*
 * Checks that each listed generated view-binding class inflates its layout, and that one chosen
 * field of each binding refers to a view inside that same inflated tree. The inflater comes from a
 * started home activity, so every layout inflates with that activity's theme. Screen, dialog, ad
 * and row layouts are mixed in one test. Each call inflates independently with no parent and
 * shares no view, so their order does not matter. A failure names neither layout nor field, so the
 * stack trace's line shows which binding broke.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.MainActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ActivityOcrBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ActivityPhrasesCatBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ActivityPhrasesDetailBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ActivitySavedTextBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ActivitySavedTextDetailBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ActivitySettingBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ActivitySpeakTranslateBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ActivitySpeechtoTextBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ActivitySplashBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ActivityTexttoSpeechBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.AdmobUnifiedBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.AppBarMainBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ConfirmationDialogBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.CustomBackpressDialogBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.CustomPromptDialogBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.CustomRowChatBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.CustomRowFavrtBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.CustomRowRecentBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.CustomRowSelectFromBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.CustomshareDialogBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.CustomtxtBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.DataPlaceholderLayoutBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.DataPlaceholderLayoutImgHeightBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.DialogExitBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.DialogProcessingTtsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Each checked-in binding inflates its layout; bind() throws on a missing or mistyped view. */
    @Test
    public void everyBindingInflatesItsLayout() {
        // The activity is used only for its inflater, and all bindings share it.
        LayoutInflater inflater = Robolectric.buildActivity(MainActivity.class).setup().get().getLayoutInflater();
        // Each inflate call is the binding's own one-argument factory, which inflates with no
        // parent, so root layout params are not exercised here.
        assertBinds(ActivitySplashBinding.inflate(inflater), b -> b.myTemplate);
        assertBinds(ActivitySpeakTranslateBinding.inflate(inflater), b -> b.linearBottom1);
        assertBinds(AdmobUnifiedBinding.inflate(inflater), b -> b.adMedia);
        assertBinds(CustomBackpressDialogBinding.inflate(inflater), b -> b.myTemplate);
        assertBinds(DialogExitBinding.inflate(inflater), b -> b.shimmerViewContainer);
        assertBinds(DataPlaceholderLayoutBinding.inflate(inflater), b -> b.adMedia1);
        assertBinds(DataPlaceholderLayoutImgHeightBinding.inflate(inflater), b -> b.adMedia1);
        // Row layouts used by the list adapters are checked the same way, apart from any
        // RecyclerView.
        assertBinds(CustomRowChatBinding.inflate(inflater), b -> b.lineview);
        assertBinds(ActivityOcrBinding.inflate(inflater), b -> b.txtOutPut);
        assertBinds(CustomRowRecentBinding.inflate(inflater), b -> b.btnStarSecond);
        assertBinds(CustomtxtBinding.inflate(inflater), b -> b.txtmean);
        assertBinds(DialogProcessingTtsBinding.inflate(inflater), b -> b.loading);
        assertBinds(CustomRowFavrtBinding.inflate(inflater), b -> b.btnStarSecond);
        assertBinds(ConfirmationDialogBinding.inflate(inflater), b -> b.txtMsg);
        assertBinds(ActivitySpeechtoTextBinding.inflate(inflater), b -> b.btnSpeak);
        assertBinds(CustomPromptDialogBinding.inflate(inflater), b -> b.leftMike);
        assertBinds(ActivityPhrasesCatBinding.inflate(inflater), b -> b.toolBar);
        assertBinds(ActivityPhrasesDetailBinding.inflate(inflater), b -> b.toolBar);
        assertBinds(ActivitySavedTextBinding.inflate(inflater), b -> b.toolBar);
        assertBinds(ActivitySavedTextDetailBinding.inflate(inflater), b -> b.tvBody);
        assertBinds(ActivitySettingBinding.inflate(inflater), b -> b.toolBar);
        assertBinds(ActivityTexttoSpeechBinding.inflate(inflater), b -> b.txtSpeechInput);
        assertBinds(AppBarMainBinding.inflate(inflater), b -> b.toolbar);
        assertBinds(CustomRowSelectFromBinding.inflate(inflater), b -> b.txtlang);
        assertBinds(CustomshareDialogBinding.inflate(inflater), b -> b.whatsapp);
    }

    /**
     * Passes when the field's view belongs to the binding's tree. getRootView climbs parents to
     * the top, and for an unattached tree the top is the inflated root itself. For example,
     * b.toolBar in ActivitySettingBinding climbs to that layout's root. A field pointing into a
     * different tree, or a root that itself has a parent, would fail assertSame.
     */
    private static <B extends ViewBinding> void assertBinds(B binding, Function<B, View> field) {
        assertSame(binding.getRoot(), field.apply(binding).getRootView());
    }
}
