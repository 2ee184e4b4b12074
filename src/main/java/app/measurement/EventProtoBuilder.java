/*
 * Fluent builder that edits the l0_2 message held in the inherited field m, casting m back to l0_2
 * on every use. Each setter, clearer and adder runs the same guard first (if the inherited flag n
 * is true, call m() and clear n), then hands the cast message and its argument to one static
 * member of l0_2 and returns this so calls can chain. Getters skip the guard and read m directly,
 * so reading never calls m() or changes n. Nested entries arrive either as built g0_2 or p0_2
 * values or as builders whose k() result is cast before it is passed on.
 */
package app.measurement;

import access.AccessMarker;
import java.util.Collections;
import java.util.List;

public final class EventProtoBuilder extends com.google.android.gms.internal.measurement.j1_2 implements MessageBuilder {

    /**
     * Gives the superclass the instance returned by l0_2.G1(); every later method casts m to l0_2,
     * so m must hold an l0_2 or those casts throw ClassCastException.
     */
    public EventProtoBuilder() {
        super(com.google.android.gms.internal.measurement.l0_2.G1());
    }

    /**
     * Starts from the same l0_2.G1() instance as the no-argument constructor.
     */
    public EventProtoBuilder(AccessMarker registry) {
        super(com.google.android.gms.internal.measurement.l0_2.G1());
    }

    /**
     * Clear the origin field of the event
     */
    public final EventProtoBuilder clearOrigin() {
        // This guard recurs in each mutator: while n is true, m() runs and n is cleared before the
        // write, so the write always lands after m(). Later mutators skip m() until n is set true
        // again.
        if (n) {
            m();
            n = false;
        }
        // a0 takes only the message, so there is no argument to validate; returning this lets
        // calls chain.
        com.google.android.gms.internal.measurement.l0_2.a0((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Set the event name
     */
    public final EventProtoBuilder setName(String name) {
        if (n) {
            m();
            n = false;
        }
        // The name goes to s0 unchanged; this builder makes no null or empty check.
        com.google.android.gms.internal.measurement.l0_2.s0((com.google.android.gms.internal.measurement.l0_2) m, name);
        return this;
    }

    /**
     * Clear the event timestamp
     */
    public final EventProtoBuilder clearTimestamp() {
        if (n) {
            m();
            n = false;
        }
        // Clearing goes through M0, while setTimestamp writes through d0 and getTimestamp reads
        // x1(); these are separate l0_2 members.
        com.google.android.gms.internal.measurement.l0_2.M0((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Set the event timestamp
     */
    public final EventProtoBuilder setTimestamp(long timestamp) {
        if (n) {
            m();
            n = false;
        }
        // The long is passed to d0 as is, with no range or sign check here, so a negative value
        // reaches the message unchanged.
        com.google.android.gms.internal.measurement.l0_2.d0((com.google.android.gms.internal.measurement.l0_2) m, timestamp);
        return this;
    }

    /**
     * Clear the event value
     */
    public final EventProtoBuilder clearValue() {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.J0((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Set the event origin name
     */
    public final EventProtoBuilder setOriginName(String originName) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.N0((com.google.android.gms.internal.measurement.l0_2) m, originName);
        return this;
    }

    /**
     * Clear the event parameters
     */
    public final EventProtoBuilder clearParams() {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.H0((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Always throws a NullPointerException.
     */
    public final EventProtoBuilder unsupported() {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2 message = (com.google.android.gms.internal.measurement.l0_2) this.m;

        int fieldValue = com.google.android.gms.internal.measurement.l0_2.zza;

        throw null;
    }

    /**
     * Clear the event delay
     */
    public final EventProtoBuilder clearDelay() {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.Y((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Set the event duration
     */
    public final EventProtoBuilder setDuration(long duration) {
        if (n) {
            m();
            n = false;
        }
        // setDuration writes through P while getDuration reads B1(); check both when changing
        // either.
        com.google.android.gms.internal.measurement.l0_2.P((com.google.android.gms.internal.measurement.l0_2) m, duration);
        return this;
    }

    /**
     * Clear the nested events list
     */
    public final EventProtoBuilder clearEvents() {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.v0((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Set the event count
     */
    public final EventProtoBuilder setCount(long count) {
        if (n) {
            m();
            n = false;
        }
        // Writes through F0, but getCount reads o1(), a different member, so do not rely on
        // getCount returning the value set here.
        com.google.android.gms.internal.measurement.l0_2.F0((com.google.android.gms.internal.measurement.l0_2) m, count);
        return this;
    }

    /**
     * Clear the event flags
     */
    public final EventProtoBuilder clearFlags() {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.o0((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Set the event type
     */
    public final EventProtoBuilder setType(String type) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.y0((com.google.android.gms.internal.measurement.l0_2) m, type);
        return this;
    }

    /**
     * Set a nested event at index
     */
    public final EventProtoBuilder setEvent(int index, EventBuilder event) {
        if (n) {
            m();
            n = false;
        }
        // The entry is taken from event.k() and cast to g0_2, which throws ClassCastException if
        // k() yields another type. The index is not bounds-checked here and goes straight to L.
        com.google.android.gms.internal.measurement.l0_2.L((com.google.android.gms.internal.measurement.l0_2) m, index, (com.google.android.gms.internal.measurement.g0_2) event.k());
        return this;
    }

    /**
     * Set the package name
     */
    public final EventProtoBuilder setPackage(String packageName) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.l0((com.google.android.gms.internal.measurement.l0_2) m, packageName);
        return this;
    }

    /**
     * Set the event source
     */
    public final EventProtoBuilder setSource(String source) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.h0((com.google.android.gms.internal.measurement.l0_2) m, source);
        return this;
    }

    /**
     * Set the event time
     */
    public final EventProtoBuilder setTime(long time) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.V((com.google.android.gms.internal.measurement.l0_2) m, time);
        return this;
    }

    /**
     * Set the event's source id
     */
    public final EventProtoBuilder setId(String id) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.f0((com.google.android.gms.internal.measurement.l0_2) m, id);
        return this;
    }

    /**
     * Set the event enabled flag
     */
    public final EventProtoBuilder setEnabled(boolean e) {
        if (n) {
            m();
            n = false;
        }
        // setEnabled writes through Z; setFlag below uses i0, a separate member, so the two
        // setters are not interchangeable.
        com.google.android.gms.internal.measurement.l0_2.Z((com.google.android.gms.internal.measurement.l0_2) m, e);
        return this;
    }

    /**
     * Set the event user name
     */
    public final EventProtoBuilder setUser(String user) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.L0((com.google.android.gms.internal.measurement.l0_2) m, user);
        return this;
    }

    /**
     * Get the number of nested events
     */
    public final int getCount() {
        // Reads o1() without the n guard, so calling it neither runs m() nor clears n.
        return ((com.google.android.gms.internal.measurement.l0_2) m).o1();
    }

    /**
     * Clear the session ID
     */
    public final EventProtoBuilder clearSession() {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.K0((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Set the session ID
     */
    public final EventProtoBuilder setSession(long session) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.I0((com.google.android.gms.internal.measurement.l0_2) m, session);
        return this;
    }

    /**
     * Set the time offset
     */
    public final EventProtoBuilder setOffset(long offset) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.G0((com.google.android.gms.internal.measurement.l0_2) m, offset);
        return this;
    }

    /**
     * Clear the labels list
     */
    public final EventProtoBuilder clearLabels() {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.n0((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Set the event property name
     */
    public final EventProtoBuilder setProperty(String property) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.X((com.google.android.gms.internal.measurement.l0_2) m, property);
        return this;
    }

    /**
     * Set the event limit
     */
    public final EventProtoBuilder setLimit(int limit) {
        if (n) {
            m();
            n = false;
        }
        // The int goes to K unchanged; getLimit reads it back through s1().
        com.google.android.gms.internal.measurement.l0_2.K((com.google.android.gms.internal.measurement.l0_2) m, limit);
        return this;
    }

    /**
     * Set the event flag
     */
    public final EventProtoBuilder setFlag(boolean flag) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.i0((com.google.android.gms.internal.measurement.l0_2) m, flag);
        return this;
    }

    /**
     * Set the event version
     */
    public final EventProtoBuilder setVersion(String version) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.u0((com.google.android.gms.internal.measurement.l0_2) m, version);
        return this;
    }

    /**
     * Set the event deadline
     */
    public final EventProtoBuilder setDeadline(long deadline) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.E0((com.google.android.gms.internal.measurement.l0_2) m, deadline);
        return this;
    }

    /**
     * Set the event priority
     */
    public final EventProtoBuilder setPriority(int priority) {
        if (n) {
            m();
            n = false;
        }
        // setPriority writes through Q0 and clearPriority through O0; there is no getter for this
        // value in this builder.
        com.google.android.gms.internal.measurement.l0_2.Q0((com.google.android.gms.internal.measurement.l0_2) m, priority);
        return this;
    }

    /**
     * Set the event latency
     */
    public final EventProtoBuilder setLatency(long latency) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.D0((com.google.android.gms.internal.measurement.l0_2) m, latency);
        return this;
    }

    /**
     * Clear the event source
     */
    public final EventProtoBuilder clearSource() {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.W((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Set an item at index
     */
    public final EventProtoBuilder setItemAt(int index, com.google.android.gms.internal.measurement.p0_2 item) {
        if (n) {
            m();
            n = false;
        }
        // Uses A0 with a position; setItem and setItemValue go through B0 and take no index. The
        // index is not checked here.
        com.google.android.gms.internal.measurement.l0_2.A0((com.google.android.gms.internal.measurement.l0_2) m, index, item);
        return this;
    }

    /**
     * Set the event region
     */
    public final EventProtoBuilder setRegion(String region) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.P0((com.google.android.gms.internal.measurement.l0_2) m, region);
        return this;
    }

    /**
     * Get the event item at index
     */
    public final com.google.android.gms.internal.measurement.p0_2 getItem(int index) {
        // No bounds check here; the index goes to H1 on the message as given.
        return ((com.google.android.gms.internal.measurement.l0_2) m).H1(index);
    }

    /**
     * Get the event label
     */
    public final String getLabel() {
        return ((com.google.android.gms.internal.measurement.l0_2) m).J1();
    }

    /**
     * Get the event name
     */
    public final String getName() {
        return ((com.google.android.gms.internal.measurement.l0_2) m).y();
    }

    /**
     * Get the labels list
     */
    public final List getLabels() {
        // Wraps G() in an unmodifiable view, so callers cannot add, remove or replace entries
        // through the returned list. The list is raw, so element types are unchecked.
        return Collections.unmodifiableList(((com.google.android.gms.internal.measurement.l0_2) m).G());
    }

    /**
     * Get the values list
     */
    public final List getValues() {
        // Same read-only wrapping as getLabels, applied to H().
        return Collections.unmodifiableList(((com.google.android.gms.internal.measurement.l0_2) m).H());
    }

    /**
     * Get the event limit
     */
    public final int getLimit() {
        return ((com.google.android.gms.internal.measurement.l0_2) m).s1();
    }

    /**
     * Get the event timestamp
     */
    public final long getTimestamp() {
        return ((com.google.android.gms.internal.measurement.l0_2) m).x1();
    }

    /**
     * Get the event duration
     */
    public final long getDuration() {
        return ((com.google.android.gms.internal.measurement.l0_2) m).B1();
    }

    /**
     * Get the nested event at index
     */
    public final com.google.android.gms.internal.measurement.g0_2 getEvent(int index) {
        // Returns E1(index) as a g0_2, the type that addEvent and setEvent derive from an
        // EventBuilder via k().
        return ((com.google.android.gms.internal.measurement.l0_2) m).E1(index);
    }

    /**
     * Set the event nested index
     */
    public final EventProtoBuilder setIndex(int index) {
        if (n) {
            m();
            n = false;
        }
        // setIndex writes through z0; this is separate from the index arguments taken by setEvent
        // and setItemAt.
        com.google.android.gms.internal.measurement.l0_2.z0((com.google.android.gms.internal.measurement.l0_2) m, index);
        return this;
    }

    /**
     * Append all labels from iterable into the labels list
     */
    public final EventProtoBuilder addAllLabels(Iterable labels) {
        if (n) {
            m();
            n = false;
        }
        // The raw Iterable goes to j0 itself; its elements are not type-checked here.
        com.google.android.gms.internal.measurement.l0_2.j0((com.google.android.gms.internal.measurement.l0_2) m, labels);
        return this;
    }

    /**
     * Set the event mode
     */
    public final EventProtoBuilder setMode(int mode) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.C0((com.google.android.gms.internal.measurement.l0_2) m, mode);
        return this;
    }

    /**
     * Append all values from iterable into the values list
     */
    public final EventProtoBuilder addAllValues(Iterable values) {
        if (n) {
            m();
            n = false;
        }
        // Values are passed to t0 the same way labels go to j0, with no element checks in this
        // builder.
        com.google.android.gms.internal.measurement.l0_2.t0((com.google.android.gms.internal.measurement.l0_2) m, values);
        return this;
    }

    /**
     * Append all nested events from iterable
     */
    public final EventProtoBuilder addAllEvents(Iterable events) {
        if (n) {
            m();
            n = false;
        }
        // Unlike addEvent, elements are not passed through k(), so they must already be in the
        // form N accepts.
        com.google.android.gms.internal.measurement.l0_2.N((com.google.android.gms.internal.measurement.l0_2) m, events);
        return this;
    }

    /**
     * Set the event subject
     */
    public final EventProtoBuilder setSubject(String subject) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.M((com.google.android.gms.internal.measurement.l0_2) m, subject);
        return this;
    }

    /**
     * Append all items from iterable
     */
    public final EventProtoBuilder addAllItems(Iterable items) {
        if (n) {
            m();
            n = false;
        }
        // Items go to w0 as given; setItem is the path that converts an ItemBuilder first.
        com.google.android.gms.internal.measurement.l0_2.w0((com.google.android.gms.internal.measurement.l0_2) m, items);
        return this;
    }

    /**
     * Set the event start
     */
    public final EventProtoBuilder setStart(long start) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.I((com.google.android.gms.internal.measurement.l0_2) m, start);
        return this;
    }

    /**
     * Add a nested event
     */
    public final EventProtoBuilder addEvent(EventBuilder event) {
        if (n) {
            m();
            n = false;
        }
        // Like setEvent but with no index: the k() result of event, cast to g0_2, goes to O.
        com.google.android.gms.internal.measurement.l0_2.O((com.google.android.gms.internal.measurement.l0_2) m, (com.google.android.gms.internal.measurement.g0_2) event.k());
        return this;
    }

    /**
     * Set the event domain
     */
    public final EventProtoBuilder setDomain(String domain) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.T((com.google.android.gms.internal.measurement.l0_2) m, domain);
        return this;
    }

    /**
     * Set an item from an item builder
     */
    public final EventProtoBuilder setItem(ItemBuilder itemBuilder) {
        if (n) {
            m();
            n = false;
        }
        // Takes itemBuilder.k(), casts it to p0_2 and routes it through B0, the same member
        // setItemValue calls with a p0_2 already in hand.
        com.google.android.gms.internal.measurement.l0_2.B0((com.google.android.gms.internal.measurement.l0_2) m, (com.google.android.gms.internal.measurement.p0_2) itemBuilder.k());
        return this;
    }

    /**
     * Set the event tag
     */
    public final EventProtoBuilder setTag(String tag) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.b0((com.google.android.gms.internal.measurement.l0_2) m, tag);
        return this;
    }

    /**
     * Set the event item value
     */
    public final EventProtoBuilder setItemValue(com.google.android.gms.internal.measurement.p0_2 value) {
        if (n) {
            m();
            n = false;
        }
        // Shares B0 with setItem; use this one when a built p0_2 is available instead of a
        // builder.
        com.google.android.gms.internal.measurement.l0_2.B0((com.google.android.gms.internal.measurement.l0_2) m, value);
        return this;
    }

    /**
     * Set the event key
     */
    public final EventProtoBuilder setKey(String key) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.S((com.google.android.gms.internal.measurement.l0_2) m, key);
        return this;
    }

    /**
     * Clear the event key
     */
    public final EventProtoBuilder clearKey() {
        if (n) {
            m();
            n = false;
        }
        // Clearing the key goes through c0, while setKey writes through S.
        com.google.android.gms.internal.measurement.l0_2.c0((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Set the event string value
     */
    public final EventProtoBuilder setValue(String value) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.U((com.google.android.gms.internal.measurement.l0_2) m, value);
        return this;
    }

    /**
     * Clear the event extras
     */
    public final EventProtoBuilder clearExtras() {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.k0((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Set the event version code
     */
    public final EventProtoBuilder setVersionCode(int versionCode) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.m0((com.google.android.gms.internal.measurement.l0_2) m, versionCode);
        return this;
    }

    /**
     * Clear the event priority
     */
    public final EventProtoBuilder clearPriority() {
        if (n) {
            m();
            n = false;
        }
        // O0 takes only the message; this is the clearing counterpart to setPriority's Q0.
        com.google.android.gms.internal.measurement.l0_2.O0((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Set the event score
     */
    public final EventProtoBuilder setScore(int score) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.e0((com.google.android.gms.internal.measurement.l0_2) m, score);
        return this;
    }

    /**
     * Clear the event names list
     */
    public final EventProtoBuilder clearNames() {
        if (n) {
            m();
            n = false;
        }
        // J takes only the message; setValue above uses U and setStart uses I, so similarly named
        // members are distinct.
        com.google.android.gms.internal.measurement.l0_2.J((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Set the event begin
     */
    public final EventProtoBuilder setBegin(long begin) {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.Q((com.google.android.gms.internal.measurement.l0_2) m, begin);
        return this;
    }

    /**
     * Clear the flags list
     */
    public final EventProtoBuilder clearFlagsList() {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.x0((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }

    /**
     * Set the event end
     */
    public final EventProtoBuilder setEnd(long end) {
        if (n) {
            m();
            n = false;
        }
        // setEnd writes through p0; setBegin and setStart use Q and I, and this builder reads none
        // of the three back.
        com.google.android.gms.internal.measurement.l0_2.p0((com.google.android.gms.internal.measurement.l0_2) m, end);
        return this;
    }

    /**
     * Clear the event details
     */
    public final EventProtoBuilder clearDetails() {
        if (n) {
            m();
            n = false;
        }
        com.google.android.gms.internal.measurement.l0_2.g0((com.google.android.gms.internal.measurement.l0_2) m);
        return this;
    }
}
