package com.ttkx.live.bean;

public class Rule {
}
