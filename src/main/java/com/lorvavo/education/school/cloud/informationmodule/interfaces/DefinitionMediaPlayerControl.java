/*
 * Extends the player control contract with switching to a named definition and reading the
 * definitions on offer, kept in insertion order.
 */
package com.lorvavo.education.school.cloud.informationmodule.interfaces;

import com.dueeeke.videoplayer.controller.MediaPlayerControl;

import java.util.LinkedHashMap;

public interface DefinitionMediaPlayerControl extends MediaPlayerControl {
    void switchDefinition(String definition);
    LinkedHashMap<String, String> getDefinitionData();
}
