/*
 * Adds a definition picker to StandardVideoController's controls. Definitions come from the player
 * only when it implements DefinitionMediaPlayerControl, and are read fresh on each use. Each
 * player state change re-checks that the label still names one of those definitions. A tap opens a
 * popup of the definition keys, and the chosen key becomes the label and is passed to
 * switchDefinition.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.widget.controller;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.interfaces.DefinitionMediaPlayerControl;

import java.util.LinkedHashMap;

/**
 * StandardVideoController with a definition switch: tv_multi_rate lists the definitions of the
 * video view and plays the one picked.
 */
public class DefinitionVideoController extends StandardVideoController {

    private final TextView mMultiRate;

    public DefinitionVideoController(@NonNull Context context) {
        super(context);
        // The view comes from the layout the super constructor has already inflated into this
        // controller.
        mMultiRate = (TextView) findViewById(R.id.tv_multi_rate);
        mMultiRate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the definition label is handled here. Play and full-screen taps still go to the
        // parent's handling.
        if (v == mMultiRate) {
            showDefinitions();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void setPlayState(int playState) {
        // Some text may not name any current definition, such as initial XML text. The label then
        // changes to the first key in insertion order. Example: keys "SD", "HD" and text "" give
        // "SD". Null or empty data leaves the text unchanged.
        super.setPlayState(playState);
        // Media whose definitions lack the shown one starts at its first definition.
        LinkedHashMap<String, String> data = getDefinitionData();
        if (data != null && !data.isEmpty() && !data.containsKey(mMultiRate.getText().toString())) {
            mMultiRate.setText(data.keySet().iterator().next());
        }
    }

    private LinkedHashMap<String, String> getDefinitionData() {
        // Players without DefinitionMediaPlayerControl give null, so the popup and label check do
        // nothing.
        return mMediaPlayer instanceof DefinitionMediaPlayerControl
                ? ((DefinitionMediaPlayerControl) mMediaPlayer).getDefinitionData() : null;
    }

    private void showDefinitions() {
        LinkedHashMap<String, String> data = getDefinitionData();
        if (data == null || data.isEmpty()) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), mMultiRate);
        // Menu items follow the map's insertion order.
        for (String definition : data.keySet()) {
            menu.getMenu().add(definition);
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String definition = item.getTitle().toString();
                // The cast holds because the popup is only built after getDefinitionData found a
                // DefinitionMediaPlayerControl. The label is set before the switch is requested.
                mMultiRate.setText(definition);
                ((DefinitionMediaPlayerControl) mMediaPlayer).switchDefinition(definition);
                return true;
            }
        });
        menu.show();
    }
}
