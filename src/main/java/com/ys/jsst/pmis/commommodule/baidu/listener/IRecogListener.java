package com.ys.jsst.pmis.commommodule.baidu.listener;

public interface IRecogListener {
}
