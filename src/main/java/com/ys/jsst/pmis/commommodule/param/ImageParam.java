package com.ys.jsst.pmis.commommodule.param;

public class ImageParam {
}
