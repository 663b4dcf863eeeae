/*
 * Interface for building a ComponentFactory from a class and a ServiceConfig.
 */
package app.factory;

import app.config.ServiceConfig;

public interface ComponentFactory {
    ComponentFactory create(Class cls, ServiceConfig serviceConfig);
}
