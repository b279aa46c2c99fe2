package br.com.quabenor.placartab;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
