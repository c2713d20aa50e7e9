package cn.calritro.kindling;

public final class R {
}
