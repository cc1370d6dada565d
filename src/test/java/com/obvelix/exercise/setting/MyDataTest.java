/*
 * Tests the nickname dialog of a member's data screen. A one-character name is refused with a
 * toast, and a three-character name is saved. The server's user index is then polled until it
 * returns the new name.
 */
package com.obvelix.exercise.setting;

import android.app.Dialog;
import android.widget.EditText;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.api.ApiService;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyDataTest {

    @Test
    public void nicknameIsCheckedThenSaved() throws Exception {
        String id = TestSupport.newMember("13800002501").get("id").getAsString(); // a member of its own: the seed member keeps his name
        android.app.Activity screen = TestSupport.openFromMe("13800002501", "user", R.id.tv_person_data_edit);
        assertFalse(screen.findViewById(R.id.ll_name_abs).isShown()); // a coach's row: a member's tap on it threw
        screen.findViewById(R.id.ll_nick).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.etModifydialog);
        // One character is below the 2-10 range, so the dialog shows the length toast and saves
        // nothing.
        input.setText("林");
        dialog.findViewById(R.id.tvModifydialogOk).performClick();
        assertEquals("昵称仅能是2-10位字符", ShadowToast.getTextOfLatestToast());
        input.setText("林大跑");
        dialog.findViewById(R.id.tvModifydialogOk).performClick();
        // Polls the server until the saved nickname appears; a failing request counts as not yet,
        // so the wait keeps trying.
        assertTrue(TestSupport.idleUntil(() -> {
            try {
                return ApiService.commGetUserIndex(Map.of("token", App.getToken(), "aid", id, "page", "1")).blockingFirst().string().contains("林大跑");
            } catch (Exception e) {
                return false;
            }
        }));
    }
}
