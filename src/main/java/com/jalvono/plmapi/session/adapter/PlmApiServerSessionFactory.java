package com.jalvono.plmapi.session.adapter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one server session adapter per web service type.
 */
public final class PlmApiServerSessionFactory {
    /**
     * The instance.
     */
    private static final PlmApiServerSessionFactory INSTANCE = new PlmApiServerSessionFactory();

    /**
     * The adapters by type.
     */
    private Map<String, PlmApiServerSessionAdapter> theSessions = new ConcurrentHashMap<String, PlmApiServerSessionAdapter>();

    /**
     * Use getInstance().
     */
    private PlmApiServerSessionFactory() {
    } // ()

    /**
     * @return The factory.
     */
    public static PlmApiServerSessionFactory getInstance() {
        return INSTANCE;
    } // getInstance()

    /**
     * @param type The web service type.
     * @return The adapter kept for that type.
     */
    public PlmApiServerSessionAdapter getServerSession(String type) {
        return theSessions.computeIfAbsent(type, t -> new PlmApiServerSessionAdapter());
    } // getServerSession(String)
} // class PlmApiServerSessionFactory
