package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import com.google.common.collect.h_2;

import java.util.concurrent.locks.ReentrantLock;

import app.transport.GnssStatusSnapshot;
import app.transport.GnssStatusSnapshotImpl;

// Hands off the latest status and location; a take returns null while the other side holds the lock.
final class GnssSnapshotHolder implements GnssSnapshotSource {

    private final ReentrantLock statusLock = new ReentrantLock();
    private final ReentrantLock locationLock = new ReentrantLock();

    private GnssStatusSnapshot pendingStatus;
    private GnssConfig pendingLocation;

    public GnssSnapshotHolder() {
    }

    @Override
    public GnssStatusSnapshot takeStatus() {
        // tryLock means a reader never waits. A null result means either nothing new or a writer
        // held the lock; in the second case the value stays for the next take.
        if (statusLock.tryLock()) {
            try {
                final GnssStatusSnapshot result = pendingStatus;
                // Cleared so each value is handed out at most once.
                this.pendingStatus = null;
                return result;
            } finally {
                statusLock.unlock();
            }
        } else {
            return null;
        }
    }

    @Override
    public GnssConfig takeLocation() {
        if (locationLock.tryLock()) {
            try {
                final GnssConfig result = pendingLocation;
                this.pendingLocation = null;
                return result;
            } finally {
                locationLock.unlock();
            }
        } else {
            return null;
        }
    }

    public void setLocation(GnssConfig location) {
        // Writers wait for the lock and overwrite any value not yet taken.
        locationLock.lock();
        try {
            this.pendingLocation = location;
        } finally {
            locationLock.unlock();
        }
    }

    public void setStatusList(h_2 gnssStatusList) {
        statusLock.lock();
        try {
            // Checked under the lock. The finally block still releases the lock when this throws.
            if (gnssStatusList == null) {
                throw new NullPointerException("Null gnssStatusList");
            }
            this.pendingStatus = new GnssStatusSnapshotImpl(gnssStatusList);
        } finally {
            statusLock.unlock();
        }
    }

}
