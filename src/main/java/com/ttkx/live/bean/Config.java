package com.ttkx.live.bean;

public class Config {
}
