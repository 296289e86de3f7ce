package com.ys.jsst.pmis.commommodule.baidu;

public class MyRecognizer {
}
