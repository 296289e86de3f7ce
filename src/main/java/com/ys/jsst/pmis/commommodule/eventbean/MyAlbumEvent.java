package com.ys.jsst.pmis.commommodule.eventbean;

public class MyAlbumEvent {
}
