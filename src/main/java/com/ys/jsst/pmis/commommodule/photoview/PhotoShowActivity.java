package com.ys.jsst.pmis.commommodule.photoview;

public class PhotoShowActivity {
}
