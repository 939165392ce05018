/*
 * Keeps the newest status list and the newest location in two slots, each behind its own lock, so
 * a status writer never blocks a location reader. Setters wait for the lock and overwrite any
 * unread value. A take clears its slot, so each value is returned at most once, and a take that
 * finds its lock busy returns null exactly as an empty slot does.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.locks.ReentrantLock;

import app.transport.AdditionalLocationSignals;

// Hands off the latest status and location; a take returns null while the other side holds the lock.
final class GnssSnapshotHolder implements GnssSnapshotSource {

    private final ReentrantLock statusLock = new ReentrantLock();
    private final ReentrantLock locationLock = new ReentrantLock();

    private AdditionalLocationSignals pendingStatus;
    private zzy pendingLocation;

    public GnssSnapshotHolder() {
    }

    @Override
    public AdditionalLocationSignals takeStatus() {
        // tryLock keeps the reader from waiting on a writer, so callers must treat null as nothing
        // available now and poll again.
        if (statusLock.tryLock()) {
            try {
                final AdditionalLocationSignals result = pendingStatus;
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
    public zzy takeLocation() {
        if (locationLock.tryLock()) {
            try {
                final zzy result = pendingLocation;
                this.pendingLocation = null;
                return result;
            } finally {
                locationLock.unlock();
            }
        } else {
            return null;
        }
    }

    public void setLocation(zzy location) {
        locationLock.lock();
        try {
            this.pendingLocation = location;
        } finally {
            locationLock.unlock();
        }
    }

    public void setStatusList(ImmutableList gnssStatusList) {
        statusLock.lock();
        try {
            // A null list is rejected inside the lock, leaving the previous pending status
            // unchanged.
            if (gnssStatusList == null) {
                throw new NullPointerException("Null gnssStatusList");
            }
            this.pendingStatus = new AdditionalLocationSignals(gnssStatusList);
        } finally {
            statusLock.unlock();
        }
    }

}
