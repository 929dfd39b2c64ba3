/*
 * Builds an m_2 from an int code wrapped in E.c_2, a callback, and the one static executor that
 * every instance shares.
 */
package app.factory;

import M2.e_2;

import j2.m_2;

public abstract class ChannelFactory {
    public static final e_2 executor = new e_2(3);

    public static m_2 create(final int code, final ChannelCallback callback) {
        E.c_2 codeHolder = new E.c_2(code);
        return new m_2(codeHolder, callback, executor);
    }
}
