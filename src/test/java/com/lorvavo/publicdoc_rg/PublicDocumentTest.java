package com.lorvavo.publicdoc_rg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvavo.education.school.ys.FromStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.mail.mailv2module.AddressBookTest.openTile;
import static com.mail.mailv2module.AddressBookTest.shown;
import static com.mail.mailv2module.AddressBookTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The official documents' jobs (publicdoc_rg, and the older publicdocumentmodule), from the
 * program's start against the stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicDocumentTest {

    @Rule
    public final FromStart start = new FromStart();

    // Job 4 (and job 2, the members picker): a comment and picked handlers take the document on,
    // and the step is withdrawn while nobody it went to has acted.
    @Test
    public void aDocumentIsHandedOnToPickedMembersWithACommentAndWithdrawn() throws Exception {
        Activity documents = openTile(start, "公文管理");
        tap(documents, "关于校园安全检查的通知");
        Activity detail = start.open(start.awaitStarted());
        tap(detail, "处理");
        Activity handle = start.open(start.awaitStarted());
        handle.findViewById(start.id("iv_selectbl")).performClick();
        Intent pick = start.awaitStarted();
        Activity picker = start.open(pick);
        tap(picker, "示范实验学校");
        tap(picker, "总务处");
        tap(picker, "后勤组");
        tap(picker, "赵师傅");
        picker.findViewById(start.id("tv_sure")).performClick();
        shadowOf(handle).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        FromStart.await(() -> shown(handle, "赵师傅"));
        ((TextView) handle.findViewById(start.id("et_piyu"))).setText("请后勤组落实");
        handle.findViewById(start.id("tv_submmit")).performClick();
        View sure = ShadowDialog.getLatestDialog().findViewById(start.id("tv_sure"));
        assertEquals("提交成功", start.awaitToast(sure::performClick));
        JsonObject step = start.server.list("pubDocExchanges").get(3).getAsJsonObject();
        assertEquals("30004", step.get("operatorFkCode").getAsString());
        assertEquals("EX001", step.get("fromExchange").getAsString());
        assertEquals("请后勤组落实", start.server.find("pubDocRecords", "documentExchangeFkCode", "EX001").get("criticismContent").getAsString());
        FromStart.await(() -> handle.isFinishing() && detail.isFinishing());

        tap(documents, "已办");
        tap(documents, "关于校园安全检查的通知");
        Activity done = start.open(start.awaitStarted());
        View rollback = FromStart.await(() -> shown(done, "撤回"));
        assertEquals("撤回成功！", start.awaitToast(rollback::performClick));
        assertEquals(3, start.server.list("pubDocExchanges").size());
        assertEquals(0, start.server.find("pubDocExchanges", "documentExchangeFkCode", "EX001").get("operateStatus").getAsInt());
    }

    // Job 2: the one-worker picker, opened from the document list's title, hands its pick back.
    @Test
    public void theWorkerPickerHandsItsPickBackToTheDocumentList() throws Exception {
        Activity documents = openTile(start, "公文管理");
        documents.findViewById(start.id("tool_bar_title")).performClick();
        Intent pick = start.awaitStarted();
        Activity picker = start.open(pick);
        tap(picker, "教务处");
        tap(picker, "张老师");
        picker.findViewById(start.id("tv_sure")).performClick();
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("张老师", picked.getStringExtra("PARAM_NAME"));
        assertEquals("T1001", picked.getStringExtra("PARAM_FKCODE"));
        shadowOf(documents).receiveResult(pick, Activity.RESULT_OK, picked);
    }
}
