package com.renvovan.rainbowchat.im.dto;

/**
 * The JSON body of an IM message: f from, t to, m content, m2 the withdrawn message's fp,
 * ty content type (0 text, 1 image, 2 voice, 3 gift, 5 video), cy chat type (0 one-to-one,
 * 1 temp chat, 2 group).
 */
public class MsgBodyRoot {
	protected String f;
	protected String t;
	protected String m;
	protected String m2;
	protected int ty = 0;
	protected int cy = 0;

	public String getF() {
		return f;
	}

	public void setF(String f) {
		this.f = f;
	}

	public String getT() {
		return t;
	}

	public void setT(String t) {
		this.t = t;
	}

	public String getM() {
		return m;
	}

	public void setM(String m) {
		this.m = m;
	}

	public String getM2() {
		return m2;
	}

	public void setM2(String m2) {
		this.m2 = m2;
	}

	public int getTy() {
		return ty;
	}

	public void setTy(int ty) {
		this.ty = ty;
	}

	public int getCy() {
		return cy;
	}

	public void setCy(int cy) {
		this.cy = cy;
	}
}
