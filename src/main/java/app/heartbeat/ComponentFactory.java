/*
 * Builds one of three components for a component container, chosen by the int given to the
 * constructor. Kind 0 builds a HeartbeatController from the container's Context and its set of
 * HeartbeatSource. Kind 1 hands the container to FirebaseInstallationsRegistrar.a. Any other value
 * builds a UserAgentPublisher from the set of LibraryVersion and one shared VersionRegistrar.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.ComponentContainer;
import components.InstanceFactory;

import java.util.Set;

import platform.LibraryVersion;
import platform.UserAgentPublisher;
import platform.VersionRegistrar;

public final class ComponentFactory implements InstanceFactory {
    public final int kind;

    public ComponentFactory(int i) {
        this.kind = i;
    }

    @Override // components.InstanceFactory
    public final Object create(ComponentContainer container) {
        // Any kind other than 0 or 1, such as 2 or -1, lands in the default branch.
        switch (this.kind) {
            case 0: {
                Context context = container.get(Context.class);
                Set set = container.setOf(HeartbeatSource.class);
                return new HeartbeatController(context, set);
            }
            case 1:
                return FirebaseInstallationsRegistrar.a(container);
            default: {
                Set set = container.setOf(LibraryVersion.class);
                // Lazily created shared registrar, double-checked under the class lock
                VersionRegistrar registrar = VersionRegistrar.instance;
                if (registrar == null) {
                    synchronized (VersionRegistrar.class) {
                        // Reading the field again inside the lock stops a thread that waited for
                        // the lock from replacing an instance another thread stored meanwhile.
                        registrar = VersionRegistrar.instance;
                        if (registrar == null) {
                            registrar = new VersionRegistrar();
                            VersionRegistrar.instance = registrar;
                        }
                    }
                }
                return new UserAgentPublisher(set, registrar);
            }
        }
    }
}
