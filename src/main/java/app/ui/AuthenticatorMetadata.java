/*
 * Holds one authenticator's metadata record, filled either by Gson from JSON or from a
 * StatementBuilder, and checks it against a long set of rules. Most getters, validate(),
 * describe() and toString() pass a numeric id to invokeInternal, which reduces the id modulo a
 * value mixed with KeySeed.value(). One reduced case runs the full validation, and every other id
 * falls through to invokeFallback, which returns a single field, a JSON string or a text summary.
 * The static fromJson goes through invokeStatic, which parses the JSON and then calls validate()
 * before returning. All fields are final and set once, so validation only reads state.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Authenticator metadata read from JSON and checked by {@link #validate()}.
 */
public class AuthenticatorMetadata implements CallbackTask {

  /**
   * Gson fills these final fields by reflection when fromJson parses. The StatementBuilder
   * constructor sets them instead, except this one, which the constructor computes itself rather
   * than reading from the builder.
   */
  @SerializedName("imagePngContentType")
  public final String imagePngContentType;

  @SerializedName("aaid")
  public final String aaid;

  @SerializedName("description")
  public final String description;

  @SerializedName("authenticatorVersion")
  public final Short authenticatorVersion;

  /**
   * Validation requires this list to be non-null and non-empty, and every element to be non-null
   * and to pass its own Version.validate().
   */
  @SerializedName("upv")
  public final List<Version> upv;

  @SerializedName("assertionScheme")
  public final String assertionScheme;

  @SerializedName("authenticationAlgorithm")
  public final Short authenticationAlgorithm;

  @SerializedName("publicKeyAlgAndEncoding")
  public final Short publicKeyAlgAndEncoding;

  /**
   * Each entry is checked separately: it must be non-null, pass RangeValidator.isUint16, and be
   * accepted by AttestationTypes.isValid.
   */
  @SerializedName("attestationTypes")
  public final List<Short> attestationTypes;

  /**
   * The outer list holds groups and each inner list is one group. Validation requires the outer
   * list and every inner list to be non-null, every inner list to be non-empty, and every element
   * to pass its own validate(). getUserVerificationMethods wraps each inner list as a
   * DescriptorList.
   */
  @SerializedName("userVerificationDetails")
  public final List<List<AuthMethodsResult>> userVerificationDetails;

  @SerializedName("keyProtection")
  public final Short keyProtection;

  @SerializedName("matcherProtection")
  public final Short matcherProtection;

  /**
   * This is the only numeric field held as an Integer and checked with RangeValidator.isUint32;
   * the other numeric fields are Shorts checked with isUint16.
   */
  @SerializedName("attachmentHint")
  public final Integer attachmentHint;

  /**
   * Validation only requires this flag to be present; both true and false are accepted.
   */
  @SerializedName("isSecondFactorOnly")
  public final Boolean isSecondFactorOnly;

  /**
   * A value of zero skips the known-value check and the content-type requirement. Any non-zero
   * value must be known to TransactionConfirmationDisplays and needs tcDisplayContentType.
   */
  @SerializedName("tcDisplay")
  public final Short tcDisplay;

  @SerializedName("tcDisplayContentType")
  public final String tcDisplayContentType;

  /**
   * This list is checked only when tcDisplay is non-zero and tcDisplayContentType equals the
   * string built during validation. Otherwise it may be null or empty.
   */
  @SerializedName("tcDisplayPNGCharacteristics")
  public final List<PngHeader> tcDisplayPNGCharacteristics;

  /**
   * The list must be non-null but may be empty. Each entry must be a non-empty string that
   * CertificateDecoder.decode accepts.
   */
  @SerializedName("attestationRootCertificates")
  public final List<String> attestationRootCertificates;

  @SerializedName("icon")
  public final String icon;

  /**
   * @param ibuilder
   *          is the StatementBuilder for AuthenticatorMetadata
   */
  public AuthenticatorMetadata(StatementBuilder ibuilder) {
    // the content type is decoded at runtime
    short key = (short) (SeedProvider.value() ^ 0xffffe796);
    // The output array has one slot per char of the source string, and index counts the slots
    // actually written. new String(chars, 0, index) therefore uses only the characters produced by
    // the loop.
    int[] chars = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.nextChar();
      ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
      int value = strategy.measure(codePoint);
      // Each output character is the measured value plus three times the key plus its position.
      // Neighbouring positions thus differ in offset by exactly 1: index 0 adds 3*key and index 1
      // adds 3*key + 1.
      chars[index] = strategy.transform(key + key + key + index + value);
      index++;
    }
    imagePngContentType = new String(chars, 0, index);
    // Builder fields map to metadata fields by position in this list, not by name: title becomes
    // aaid, subtitle becomes description, status becomes authenticatorVersion, and so on. List
    // fields hold the same references the builder holds, because they are assigned directly.
    aaid = ibuilder.title;
    description = ibuilder.subtitle;
    authenticatorVersion = ibuilder.status;
    upv = ibuilder.items;
    assertionScheme = ibuilder.memo;
    authenticationAlgorithm = ibuilder.kind;
    publicKeyAlgAndEncoding = ibuilder.period;
    attestationTypes = ibuilder.codes;
    userVerificationDetails = ibuilder.groups;
    keyProtection = ibuilder.count;
    matcherProtection = ibuilder.pageSize;
    attachmentHint = ibuilder.page;
    isSecondFactorOnly = ibuilder.enabled;
    tcDisplay = ibuilder.order;
    tcDisplayContentType = ibuilder.filter;
    tcDisplayPNGCharacteristics = ibuilder.sortOptions;
    attestationRootCertificates = ibuilder.tags;
    icon = ibuilder.token;
  }

  /**
   * Passes all sixteen arguments, in order, to the StatementBuilder constructor and checks
   * nothing. Reordering the parameters here changes which builder parameter receives each value.
   * Nothing is validated until validate() or fromJson runs.
   */
  public static StatementBuilder create(String title, String subtitle, short nonce, List<Version> items,
      String memo, short period, short complexity, List<Short> kindList, List<DescriptorList> groups, short marker,
      short count, int page, boolean enabled, short order, List<String> tags, String token) {

    return new StatementBuilder(title, subtitle, nonce, items,
        memo, period, complexity, kindList, groups, marker,
        count, page, enabled, order, tags, token);

  }

  /**
   * @return the attachmentHint of this AuthenticatorMetadata
   */
  public int getAttachmentHint() {
    // The dispatch result is cast to Integer and then unboxed. If dispatch returns null, for
    // example through invokeFallback's default branch, unboxing throws NullPointerException. The
    // int case in invokeFallback calls attachmentHint.intValue(), so an unset hint also ends in
    // NullPointerException.
    return (Integer) invokeInternal(921883, new Object[0]);
  }

  /**
   * @return the authenticatorVersion
   */
  public short getAuthenticatorVersion() {
    // Same pattern as the other primitive getters. A null dispatch result, or a null
    // authenticatorVersion reached through invokeFallback's shortValue() call, throws
    // NullPointerException instead of returning a default.
    return (Short) invokeInternal(703547, new Object[0]);
  }

  /**
   * @return an array of attestationTypes
   */
  public List<Short> getAttestationTypes() {
    // Returns the stored list itself without dispatch, so callers see and share the object's own
    // list.
    return attestationTypes;
  }

  /**
   * @return the keyProtection
   */
  public short getKeyProtection() {
    // Unboxes the dispatch result to short. A null result or a null keyProtection ends in
    // NullPointerException.
    return (Short) invokeInternal(921890, new Object[0]);
  }

  /**
   * @return the upv
   */
  public List<Version> getUpv() {
    // Returns the field reference directly, without going through the id dispatch.
    return upv;
  }

  /**
   * @return the publicKeyAlgAndEncoding
   */
  public short getPublicKeyAlgAndEncoding() {
    // Like the other short getters, it relies on the dispatched case returning a non-null Short.
    return (Short) invokeInternal(1018932, new Object[0]);
  }

  /**
   * Precondition checks for required tags.
   */
  @Override
  public void validate() {
    // Returns nothing. Failures are signalled by Preconditions2, by the nested validate() calls on
    // Version, AuthMethodsResult and PngHeader, or by the IllegalStateException raised for a
    // certificate the decoder rejects.
    invokeInternal(668278, new Object[0]);
  }

  /**
   * @return the assertionScheme
   */
  public String getAssertionScheme() {
    // String getters pass the dispatch result through unchanged, so a null field or an id that
    // reaches the default branch yields null rather than an exception.
    return (String) invokeInternal(533722, new Object[0]);
  }

  /**
   * @return the userVerificationDetails
   */
  public List<DescriptorList> getUserVerificationMethods() {
    // Builds a fresh list on every call, with one DescriptorList per inner group in the original
    // order. For example, two groups yield a two-element list. An empty outer list yields an empty
    // result, and a null userVerificationDetails makes the for-each throw NullPointerException.
    List<DescriptorList> newlist = new ArrayList<>();

    for (List<AuthMethodsResult> matcherInfoList : userVerificationDetails) {
      DescriptorList newMatchInfo = new ObjectListProvider(matcherInfoList).createReader();
      newlist.add(newMatchInfo);
    }
    return newlist;
  }

  /**
   * @return the tcDisplayPNGCharacteristics array of PngHeaders
   */
  public List<PngHeader> getTcDisplayPNGCharacteristics() {
    // Returns the stored list directly; it may be null when tcDisplay is zero, because validation
    // only demands it for a matching content type.
    return tcDisplayPNGCharacteristics;
  }

  /**
   * @return the description
   */
  public String getDescription() {
    // Casts the dispatch result to String; description is guaranteed non-null and non-empty only
    // after validate() has passed.
    return (String) invokeInternal(885498, new Object[0]);
  }

  /**
   * @return this instance serialized as JSON
   */
  @Override
  public String describe() {
    // The String cast fails with ClassCastException if the reduced id reaches a case returning a
    // non-String, such as a boxed Short.
    return (String) invokeInternal(439055, new Object[0]);
  }

  /**
   * @return the icon
   */
  public String getIcon() {
    // Returns whatever the dispatched case yields; after a successful validate() the icon is
    // non-null and non-empty.
    return (String) invokeInternal(533729, new Object[0]);
  }

  /**
   * @return the tcDisplayContentType
   */
  public String getTcDisplayContentType() {
    // May legitimately return null, because validation demands a content type only when tcDisplay
    // is non-zero.
    return (String) invokeInternal(279004, new Object[0]);
  }

  /**
   * @return the authenticationAlgorithm
   */
  public short getAuthenticationAlgorithm() {
    // Unboxes to short, so the reached case must return a Short; a null authenticationAlgorithm
    // surfaces here as NullPointerException.
    return (Short) invokeInternal(873366, new Object[0]);
  }

  /**
   * @return the aaid
   */
  public String getAaid() {
    // Returns the aaid through dispatch; validate() guarantees it is non-null, non-empty and
    // accepted by RangeValidator.isValidAaid.
    return (String) invokeInternal(1128091, new Object[0]);
  }

  @Override
  public String toString() {
    // Shares the dispatch mechanism with describe(); which representation comes back depends on
    // the reduced id this call reaches.
    return (String) invokeInternal(132068, new Object[0]);
  }

  /**
   * @return the matcherProtection
   */
  public short getMatcherProtection() {
    // Unboxes a Short from dispatch; a missing matcherProtection causes NullPointerException
    // rather than a zero value.
    return (Short) invokeInternal(776331, new Object[0]);
  }

  /**
   * @return the tcDisplay
   */
  public short getTcDisplay() {
    // The returned short may be zero, which validation treats as a valid value that switches off
    // the content-type rules.
    return (Short) invokeInternal(642903, new Object[0]);
  }

  @Override
  public Object invoke(int methodId, Object... args) {
    // Implements CallbackTask by forwarding the id and arguments unchanged, so outside callers
    // reach the same reduced-id dispatch the getters use.
    return invokeInternal(methodId, args);
  }

  /**
   * @return true if this device is only valid as a second factor
   */
  public boolean isSecondFactorOnly() {
    // The Boolean is unboxed, so a missing isSecondFactorOnly or a null dispatch result throws
    // NullPointerException.
    return (Boolean) invokeInternal(509478, new Object[0]);
  }

  /**
   * @return the attestationRootCertificates for this AuthenticatorMetadata
   */
  public List<String> getAttestationRootCertificates() {
    // Returns the stored list reference; validate() guarantees it is non-null, though it may be
    // empty.
    return attestationRootCertificates;
  }

  /**
   * @param json
   *          form of AuthenticatorMetadata.
   * @return AuthenticatorMetadata instance.
   */
  public static AuthenticatorMetadata fromJson(String json) {
    // The cast is to AuthenticatorMetadata; if invokeStatic's reduced id misses the parse case, it
    // returns null and so does this method.
    return (AuthenticatorMetadata) invokeStatic(958291, json);
  }

  /**
   * @param ibuilder
   *          is the StatementBuilder for AuthenticatorMetadata
   * @param dummy
   *          unused marker argument
   */
  public AuthenticatorMetadata(StatementBuilder ibuilder, EmptyMarker30 dummy) {
    // The marker argument is ignored, and construction is identical to the single-argument
    // constructor.
    this(ibuilder);
  }

  // member ids are reduced modulo a runtime key before dispatch
  private Object invokeInternal(int methodId, Object... args) {
    // Java's % keeps the sign of the dividend, so every positive id passed in gives a result from
    // 0 up to one less than the divisor's magnitude. If the XOR with KeySeed.value() came out as
    // 0, the division would throw ArithmeticException.
    int id = methodId % (0x586c8949 ^ KeySeed.value());
    switch (id) {
      // Checks every field in a fixed order. Each message is built before its check runs, whether
      // or not the check fails.
      case 1128: {
        boolean hasAaid = aaid != null;
        int aaidNullSeed = KeySeed.value();
        // 0xffffed82 as an int is -4734, so this expression has the form (s | K) & (~s | ~K),
        // which equals s ^ K. The mask and step values elsewhere in this method use the same
        // XOR-in-disguise pattern.
        short aaidNullKey = (short) ((aaidNullSeed | 0xffffed82) & (~aaidNullSeed | ~-4734));
        short aaidNullShift = (short) (KeySeed.value() ^ 0xffffd360);
        int[] aaidNullChars = new int["".length()];
        StringCursor aaidNullCursor = new StringCursor("");
        int aaidNullIndex = 0;
        while (aaidNullCursor.hasNext()) {
          int codePoint = aaidNullCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          // Each character subtracts its position-adjusted key and then adds the shift. At
          // position 3 the subtracted amount is key + 3.
          aaidNullChars[aaidNullIndex] = strategy.transform(value - (aaidNullKey + aaidNullIndex) + aaidNullShift);
          aaidNullIndex++;
        }
        // This null check must come before aaid.isEmpty() below, which would otherwise dereference
        // a null aaid.
        Preconditions2.checkState(hasAaid, new String(aaidNullChars, 0, aaidNullIndex));

        boolean aaidNotEmpty = !aaid.isEmpty();
        short aaidEmptyKey = (short) (SeedGenerator.value() ^ 0x980);
        short aaidEmptyStep = (short) (SeedGenerator.value() ^ 0x157a);
        int[] aaidEmptyChars = new int["".length()];
        StringCursor aaidEmptyCursor = new StringCursor("");
        int aaidEmptyIndex = 0;
        while (aaidEmptyCursor.hasNext()) {
          int codePoint = aaidEmptyCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          aaidEmptyChars[aaidEmptyIndex] = strategy.transform((aaidEmptyIndex * aaidEmptyStep ^ aaidEmptyKey) + value);
          aaidEmptyIndex++;
        }
        Preconditions2.checkState(aaidNotEmpty, new String(aaidEmptyChars, 0, aaidEmptyIndex));

        // The aaid must also pass RangeValidator.isValidAaid; the emptiness check above runs
        // first, so an empty aaid gets its own message.
        boolean validAaid = RangeValidator.isValidAaid(aaid);
        short aaidFormatKey = (short) (SeedProvider.value() ^ 0xffff9adc);
        int aaidFormatSeed = SeedProvider.value();
        Preconditions2.checkState(validAaid,
            TextDecoder.decodeShifted("", aaidFormatKey,
                (short) (~-23365 & aaidFormatSeed | ~aaidFormatSeed & ~0x5b44)));

        boolean hasDescription = description != null;
        short descriptionNullKey = (short) (SeedTable.value() ^ 0xfffff43b);
        int descriptionNullSeed = SeedTable.value();
        // The pattern (~C & s) | (~s & ~C), with C = ~-23673, combines the seed bit by bit with
        // the constant; only the low 16 bits survive the short cast.
        short descriptionNullStep = (short) (~-23673 & descriptionNullSeed | ~descriptionNullSeed & ~0x5c78);
        int[] descriptionNullChars = new int["".length()];
        StringCursor descriptionNullCursor = new StringCursor("");
        int descriptionNullIndex = 0;
        while (descriptionNullCursor.hasNext()) {
          int codePoint = descriptionNullCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          // The modulo keeps the table index in bounds as the position grows past the table
          // length. An empty ShortTable.values would make it divide by zero.
          short mask = ShortTable.values[descriptionNullIndex % ShortTable.values.length];
          int offset = descriptionNullKey + descriptionNullKey + descriptionNullIndex * descriptionNullStep;
          descriptionNullChars[descriptionNullIndex] = strategy.transform((mask ^ offset) + value);
          descriptionNullIndex++;
        }
        Preconditions2.checkState(hasDescription, new String(descriptionNullChars, 0, descriptionNullIndex));

        // Emptiness is checked only after the null check, because isEmpty() dereferences
        // description.
        boolean descriptionNotEmpty = !description.isEmpty();
        short descriptionEmptyKey = (short) (KeySeed.value() ^ 0xffffd2ee);
        int[] descriptionEmptyChars = new int["".length()];
        StringCursor descriptionEmptyCursor = new StringCursor("");
        int descriptionEmptyIndex = 0;
        while (descriptionEmptyCursor.hasNext()) {
          int codePoint = descriptionEmptyCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          descriptionEmptyChars[descriptionEmptyIndex] = strategy.transform(
              strategy.measure(codePoint) - (descriptionEmptyIndex ^ descriptionEmptyKey));
          descriptionEmptyIndex++;
        }
        Preconditions2.checkState(descriptionNotEmpty, new String(descriptionEmptyChars, 0, descriptionEmptyIndex));

        boolean hasVersion = authenticatorVersion != null;
        short versionNullKey = (short) (SeedSource.value() ^ 0xffffb76c);
        int versionNullSeed = SeedSource.value();
        Preconditions2.checkState(hasVersion,
            KeyedDecoder.decode("", versionNullKey,
                (short) (~-29642 & versionNullSeed | ~versionNullSeed & ~0x73c9)));

        // The shortValue() call dereferences authenticatorVersion, which is why the range check
        // follows the null check.
        boolean versionInRange = RangeValidator.isUint16(authenticatorVersion.shortValue());
        // The offending value is handed to checkStateFormat alongside the message, as a
        // one-element array.
        Object[] versionArgs = { authenticatorVersion };
        int versionRangeSeed = KeyTable.value();
        // 0x1f58 equals 8024, so (~8024 & s) | (~s & 0x1f58) is s ^ 0x1f58 cut to 16 bits.
        short versionRangeKey = (short) (~8024 & versionRangeSeed | ~versionRangeSeed & 0x1f58);
        int[] versionRangeChars = new int["".length()];
        StringCursor versionRangeCursor = new StringCursor("");
        int versionRangeIndex = 0;
        while (versionRangeCursor.hasNext()) {
          int codePoint = versionRangeCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          short mask = ShortTable.values[versionRangeIndex % ShortTable.values.length];
          int offset = versionRangeKey + versionRangeIndex;
          versionRangeChars[versionRangeIndex] = strategy.transform(value - (offset ^ mask));
          versionRangeIndex++;
        }
        Preconditions2.checkStateFormat(versionInRange, new String(versionRangeChars, 0, versionRangeIndex), versionArgs);

        // upv is checked for null, then for emptiness, and then element by element.
        boolean hasUpv = upv != null;
        int upvNullSeed = SeedTable.value();
        int upvNullSeed2 = SeedTable.value();
        Preconditions2.checkState(hasUpv,
            PairDecoder.decode("", (short) (~-32391 & upvNullSeed | ~upvNullSeed & ~0x7e86),
                (short) (~-6724 & upvNullSeed2 | ~upvNullSeed2 & ~0x1a43)));

        boolean upvNotEmpty = !upv.isEmpty();
        short upvEmptyKey = (short) (SecureSeed.value() ^ 0x299d);
        int[] upvEmptyChars = new int["".length()];
        StringCursor upvEmptyCursor = new StringCursor("");
        int upvEmptyIndex = 0;
        while (upvEmptyCursor.hasNext()) {
          int codePoint = upvEmptyCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          upvEmptyChars[upvEmptyIndex] = strategy.transform(strategy.measure(codePoint) - (upvEmptyKey + upvEmptyIndex));
          upvEmptyIndex++;
        }
        Preconditions2.checkState(upvNotEmpty, new String(upvEmptyChars, 0, upvEmptyIndex));
        for (Version version : upv) {
          boolean hasVersionEntry = version != null;
          int versionEntrySeed = KeySeed.value();
          Preconditions2.checkState(hasVersionEntry,
              SingleKeyDecoder.decode("", (short) ((versionEntrySeed | 0xffff9278) & (~versionEntrySeed | ~-28040))));
          // Each Version checks itself; a null element is rejected by the check just above before
          // validate() would dereference it.
          version.validate();
        }

        boolean hasScheme = assertionScheme != null;
        int schemeNullSeed = SeedTable.value();
        Preconditions2.checkState(hasScheme,
            ShortKeyDecoder.decode("", (short) ((schemeNullSeed | 0xffffc7d3) & (~schemeNullSeed | ~-14381))));
        // The scheme must be one that AssertionSchemes accepts; the null check above comes first
        // so that isValid never sees null.
        boolean validScheme = AssertionSchemes.isValid(assertionScheme);
        int schemeSeed = RandomGenerator.value();
        int schemeSeed2 = RandomGenerator.value();
        Preconditions2.checkState(validScheme,
            DualKeyDecoder.decode("", (short) (~18665 & schemeSeed | ~schemeSeed & 0x48e9),
                (short) (~14501 & schemeSeed2 | ~schemeSeed2 & 0x38a5)));

        // authenticationAlgorithm gets three checks in order: present, within the 16-bit range,
        // and known to AuthenticationAlgorithms.
        boolean hasAlgorithm = authenticationAlgorithm != null;
        int algorithmNullSeed = SecureSeed.value();
        short algorithmNullKey = (short) (~27377 & algorithmNullSeed | ~algorithmNullSeed & 0x6af1);
        int algorithmNullSeed2 = SecureSeed.value();
        short algorithmNullShift = (short) (~26653 & algorithmNullSeed2 | ~algorithmNullSeed2 & 0x681d);
        int[] algorithmNullChars = new int["".length()];
        StringCursor algorithmNullCursor = new StringCursor("");
        int algorithmNullIndex = 0;
        while (algorithmNullCursor.hasNext()) {
          int codePoint = algorithmNullCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          int offset = algorithmNullKey + algorithmNullIndex;
          // Both the position-adjusted key and the second shift are subtracted; at index 2 the
          // total subtraction is key + 2 + shift.
          algorithmNullChars[algorithmNullIndex] = strategy.transform(value - offset - algorithmNullShift);
          algorithmNullIndex++;
        }
        Preconditions2.checkState(hasAlgorithm, new String(algorithmNullChars, 0, algorithmNullIndex));
        boolean algorithmInRange = RangeValidator.isUint16(authenticationAlgorithm.shortValue());
        Object[] algorithmArgs = { authenticationAlgorithm };
        int algorithmRangeSeed = SeedSource.value();
        Preconditions2.checkStateFormat(algorithmInRange,
            MaskDecoder.decode("", (short) (~-29349 & algorithmRangeSeed | ~algorithmRangeSeed & ~0x72a4)),
            algorithmArgs);
        boolean knownAlgorithm = AuthenticationAlgorithms.isValid(authenticationAlgorithm);
        short algorithmKnownKey = (short) (RandomGenerator.value() ^ 0x810);
        int[] algorithmKnownChars = new int["".length()];
        StringCursor algorithmKnownCursor = new StringCursor("");
        int algorithmKnownIndex = 0;
        while (algorithmKnownCursor.hasNext()) {
          int codePoint = algorithmKnownCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          short mask = ShortTable.values[algorithmKnownIndex % ShortTable.values.length];
          int offset = algorithmKnownKey + algorithmKnownKey + algorithmKnownIndex;
          algorithmKnownChars[algorithmKnownIndex] = strategy.transform((offset ^ mask) + value);
          algorithmKnownIndex++;
        }
        Preconditions2.checkState(knownAlgorithm, new String(algorithmKnownChars, 0, algorithmKnownIndex));

        // publicKeyAlgAndEncoding follows the same present, in-range and known sequence as the
        // algorithm field.
        boolean hasPublicKey = publicKeyAlgAndEncoding != null;
        int publicKeyNullSeed = SeedProvider.value();
        Preconditions2.checkState(hasPublicKey,
            DualKeyDecoder.unmask("", (short) (~-18634 & publicKeyNullSeed | ~publicKeyNullSeed & ~0x48c9)));
        boolean publicKeyInRange = RangeValidator.isUint16(publicKeyAlgAndEncoding.shortValue());
        Object[] publicKeyArgs = { publicKeyAlgAndEncoding };
        short publicKeyRangeKey = (short) (KeySeed.value() ^ 0xffff85e3);
        int[] publicKeyRangeChars = new int["".length()];
        StringCursor publicKeyRangeCursor = new StringCursor("");
        int publicKeyRangeIndex = 0;
        while (publicKeyRangeCursor.hasNext()) {
          int codePoint = publicKeyRangeCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          int offset = publicKeyRangeKey + publicKeyRangeIndex;
          publicKeyRangeChars[publicKeyRangeIndex] = strategy.transform(offset + value);
          publicKeyRangeIndex++;
        }
        Preconditions2.checkStateFormat(publicKeyInRange, new String(publicKeyRangeChars, 0, publicKeyRangeIndex), publicKeyArgs);
        // PublicKeyEncodings.isValid decides which encodings are accepted; the range check above
        // runs first with its own message.
        boolean knownPublicKey = PublicKeyEncodings.isValid(publicKeyAlgAndEncoding);
        short publicKeyKnownKey = (short) (SeedSource.value() ^ 0xfffff3d2);
        int[] publicKeyKnownChars = new int["".length()];
        StringCursor publicKeyKnownCursor = new StringCursor("");
        int publicKeyKnownIndex = 0;
        while (publicKeyKnownCursor.hasNext()) {
          int codePoint = publicKeyKnownCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          publicKeyKnownChars[publicKeyKnownIndex] = strategy.transform(
              publicKeyKnownKey + publicKeyKnownKey + publicKeyKnownKey + publicKeyKnownIndex + value);
          publicKeyKnownIndex++;
        }
        Preconditions2.checkState(knownPublicKey, new String(publicKeyKnownChars, 0, publicKeyKnownIndex));

        // attestationTypes must be non-null and non-empty, and then each element is checked.
        boolean hasAttestationTypes = attestationTypes != null;
        short typesNullKey = (short) (SecureSeed.value() ^ 0x5a58);
        short typesNullShift = (short) (SecureSeed.value() ^ 0x2e53);
        int[] typesNullChars = new int["".length()];
        StringCursor typesNullCursor = new StringCursor("");
        int typesNullIndex = 0;
        while (typesNullCursor.hasNext()) {
          int codePoint = typesNullCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          int offset = typesNullKey + typesNullIndex;
          typesNullChars[typesNullIndex] = strategy.transform(value - offset + typesNullShift);
          typesNullIndex++;
        }
        Preconditions2.checkState(hasAttestationTypes, new String(typesNullChars, 0, typesNullIndex));
        boolean typesNotEmpty = !attestationTypes.isEmpty();
        int typesEmptySeed = SeedSource.value();
        short typesEmptyKey = (short) ((typesEmptySeed | 0xfffff23c) & (~typesEmptySeed | ~-3524));
        int typesEmptySeed2 = SeedSource.value();
        short typesEmptyStep = (short) (~-16655 & typesEmptySeed2 | ~typesEmptySeed2 & ~0x410e);
        int[] typesEmptyChars = new int["".length()];
        StringCursor typesEmptyCursor = new StringCursor("");
        int typesEmptyIndex = 0;
        while (typesEmptyCursor.hasNext()) {
          int codePoint = typesEmptyCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          typesEmptyChars[typesEmptyIndex] = strategy.transform((typesEmptyIndex * typesEmptyStep ^ typesEmptyKey) + value);
          typesEmptyIndex++;
        }
        Preconditions2.checkState(typesNotEmpty, new String(typesEmptyChars, 0, typesEmptyIndex));
        for (Short attestationType : attestationTypes) {
          boolean hasType = attestationType != null;
          // The keys for the per-element messages are read from the seed sources again on every
          // iteration rather than once before the loop.
          short typeNullKey = (short) (RandomGenerator.value() ^ 0xfea);
          short typeNullStep = (short) (RandomGenerator.value() ^ 0x7e24);
          int[] typeNullChars = new int["".length()];
          StringCursor typeNullCursor = new StringCursor("");
          int typeNullIndex = 0;
          while (typeNullCursor.hasNext()) {
            int codePoint = typeNullCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            short mask = ShortTable.values[typeNullIndex % ShortTable.values.length];
            int offset = typeNullIndex * typeNullStep + typeNullKey;
            typeNullChars[typeNullIndex] = strategy.transform(value - (offset ^ mask));
            typeNullIndex++;
          }
          Preconditions2.checkState(hasType, new String(typeNullChars, 0, typeNullIndex));
          boolean typeInRange = RangeValidator.isUint16(attestationType.shortValue());
          short typeRangeKey = (short) (SeedSource.value() ^ 0xffffd84e);
          int typeRangeSeed = SeedSource.value();
          short typeRangeStep = (short) (~-18195 & typeRangeSeed | ~typeRangeSeed & ~0x4712);
          int[] typeRangeChars = new int["".length()];
          StringCursor typeRangeCursor = new StringCursor("");
          int typeRangeIndex = 0;
          while (typeRangeCursor.hasNext()) {
            int codePoint = typeRangeCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            short mask = ShortTable.values[typeRangeIndex % ShortTable.values.length];
            int offset = typeRangeKey + typeRangeKey + typeRangeIndex * typeRangeStep;
            typeRangeChars[typeRangeIndex] = strategy.transform((mask ^ offset) + value);
            typeRangeIndex++;
          }
          // The single Short is passed as the varargs argument, so Java wraps it in a one-element
          // array, just as the explicit arrays elsewhere do.
          Preconditions2.checkStateFormat(typeInRange, new String(typeRangeChars, 0, typeRangeIndex), attestationType);
          // Each type must be known to AttestationTypes; a list with one valid and one unknown
          // type still fails on the second element.
          boolean knownType = AttestationTypes.isValid(attestationType);
          short typeKnownKey = (short) (KeyTable.value() ^ 0x779c);
          int[] typeKnownChars = new int["".length()];
          StringCursor typeKnownCursor = new StringCursor("");
          int typeKnownIndex = 0;
          while (typeKnownCursor.hasNext()) {
            int codePoint = typeKnownCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            typeKnownChars[typeKnownIndex] = strategy.transform(strategy.measure(codePoint) - (typeKnownIndex ^ typeKnownKey));
            typeKnownIndex++;
          }
          Preconditions2.checkState(knownType, new String(typeKnownChars, 0, typeKnownIndex));
        }

        // userVerificationDetails is checked at three levels: the outer list, each group and each
        // method entry.
        boolean hasDetails = userVerificationDetails != null;
        int detailsSeed = SeedTable.value();
        int detailsSeed2 = SeedTable.value();
        Preconditions2.checkState(hasDetails,
            KeyedDecoder.decode("", (short) (~-21513 & detailsSeed | ~detailsSeed & ~0x5408),
                (short) ((detailsSeed2 | 0xffff8f37) & (~detailsSeed2 | ~-28873))));
        for (List<AuthMethodsResult> methods : userVerificationDetails) {
          boolean hasMethods = methods != null;
          int methodsNullSeed = SeedTable.value();
          Preconditions2.checkState(hasMethods,
              SingleKeyDecoder.unmask("", (short) ((methodsNullSeed | 0xfffff0c2) & (~methodsNullSeed | ~-3902))));
          // An empty group is rejected even though the outer list itself may be empty.
          boolean methodsNotEmpty = !methods.isEmpty();
          int methodsEmptySeed = KeyTable.value();
          int methodsEmptySeed2 = KeyTable.value();
          Preconditions2.checkState(methodsNotEmpty,
              PairDecoder.decode("", (short) (~30077 & methodsEmptySeed | ~methodsEmptySeed & 0x757d),
                  (short) ((methodsEmptySeed2 | 0x24fa) & (~methodsEmptySeed2 | ~9466))));
          for (AuthMethodsResult method : methods) {
            boolean hasMethod = method != null;
            int methodSeed = SeedSource.value();
            short methodKey = (short) (~-6092 & methodSeed | ~methodSeed & ~0x17cb);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
              int codePoint = methodCursor.nextChar();
              ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
              methodChars[methodIndex] = strategy.transform(strategy.measure(codePoint) - (methodKey + methodIndex));
              methodIndex++;
            }
            Preconditions2.checkState(hasMethod, new String(methodChars, 0, methodIndex));
            // Each AuthMethodsResult runs its own validate() after passing its null check.
            method.validate();
          }
        }

        // keyProtection is present, in range, and known to KeyProtections.
        boolean hasKeyProtection = keyProtection != null;
        int keyProtectionNullSeed = RandomGenerator.value();
        Preconditions2.checkState(hasKeyProtection,
            SingleKeyDecoder.decode("", (short) (~17319 & keyProtectionNullSeed | ~keyProtectionNullSeed & 0x43a7)));
        boolean keyProtectionInRange = RangeValidator.isUint16(keyProtection.shortValue());
        Object[] keyProtectionArgs = { keyProtection };
        int keyProtectionRangeSeed = SeedSource.value();
        short keyProtectionRangeKey = (short) (~-6447 & keyProtectionRangeSeed | ~keyProtectionRangeSeed & ~0x192e);
        int[] keyProtectionRangeChars = new int["".length()];
        StringCursor keyProtectionRangeCursor = new StringCursor("");
        int keyProtectionRangeIndex = 0;
        while (keyProtectionRangeCursor.hasNext()) {
          int codePoint = keyProtectionRangeCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          // The key is counted twice plus the position, so at index 1 the offset is 2*key + 1.
          int offset = keyProtectionRangeKey + keyProtectionRangeKey + keyProtectionRangeIndex;
          keyProtectionRangeChars[keyProtectionRangeIndex] = strategy.transform(offset + value);
          keyProtectionRangeIndex++;
        }
        Preconditions2.checkStateFormat(keyProtectionInRange,
            new String(keyProtectionRangeChars, 0, keyProtectionRangeIndex), keyProtectionArgs);
        boolean validKeyProtection = KeyProtections.isValid(keyProtection);
        int keyProtectionSeed = SeedGenerator.value();
        short keyProtectionKey = (short) (~24412 & keyProtectionSeed | ~keyProtectionSeed & 0x5f5c);
        int keyProtectionSeed2 = SeedGenerator.value();
        short keyProtectionStep = (short) ((keyProtectionSeed2 | 0x791d) & (~keyProtectionSeed2 | ~31005));
        int[] keyProtectionChars = new int["".length()];
        StringCursor keyProtectionCursor = new StringCursor("");
        int keyProtectionIndex = 0;
        while (keyProtectionCursor.hasNext()) {
          int codePoint = keyProtectionCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          keyProtectionChars[keyProtectionIndex] = strategy.transform(
              strategy.measure(codePoint) - (keyProtectionIndex * keyProtectionStep ^ keyProtectionKey));
          keyProtectionIndex++;
        }
        Preconditions2.checkState(validKeyProtection, new String(keyProtectionChars, 0, keyProtectionIndex));

        // matcherProtection uses the same three checks. The known-value message is built inline
        // inside the call.
        boolean hasMatcherProtection = matcherProtection != null;
        int matcherNullSeed = SeedSource.value();
        int matcherNullSeed2 = SeedSource.value();
        Preconditions2.checkState(hasMatcherProtection,
            ShiftDecoder.decode("", (short) ((matcherNullSeed | 0xfffff756) & (~matcherNullSeed | ~-2218)),
                (short) (~-9228 & matcherNullSeed2 | ~matcherNullSeed2 & ~0x240b)));
        boolean matcherInRange = RangeValidator.isUint16(matcherProtection.shortValue());
        Object[] matcherArgs = { matcherProtection };
        int matcherRangeSeed = SecureSeed.value();
        Preconditions2.checkStateFormat(matcherInRange,
            MaskDecoder.decode("", (short) (~5831 & matcherRangeSeed | ~matcherRangeSeed & 0x16c7)), matcherArgs);
        Preconditions2.checkState(MatcherProtections.isValid(matcherProtection),
            ShortKeyDecoder.unmask("", (short) (SeedTable.value() ^ 0xffff8097)));

        // attachmentHint is the only numeric field that goes through RangeValidator.isUint32 on an
        // int instead of isUint16.
        boolean hasAttachmentHint = attachmentHint != null;
        int hintNullSeed = KeyTable.value();
        short hintNullKey = (short) ((hintNullSeed | 0x1067) & (~hintNullSeed | ~4199));
        int[] hintNullChars = new int["".length()];
        StringCursor hintNullCursor = new StringCursor("");
        int hintNullIndex = 0;
        while (hintNullCursor.hasNext()) {
          int codePoint = hintNullCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          int offset = hintNullKey + hintNullKey + hintNullIndex;
          hintNullChars[hintNullIndex] = strategy.transform(value - offset);
          hintNullIndex++;
        }
        Preconditions2.checkState(hasAttachmentHint, new String(hintNullChars, 0, hintNullIndex));
        boolean hintInRange = RangeValidator.isUint32(attachmentHint.intValue());
        Object[] hintArgs = { attachmentHint };
        short hintRangeKey = (short) (RandomGenerator.value() ^ 0x6c94);
        int[] hintRangeChars = new int["".length()];
        StringCursor hintRangeCursor = new StringCursor("");
        int hintRangeIndex = 0;
        while (hintRangeCursor.hasNext()) {
          int codePoint = hintRangeCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          int offset = hintRangeKey + hintRangeIndex;
          hintRangeChars[hintRangeIndex] = strategy.transform(offset + value);
          hintRangeIndex++;
        }
        Preconditions2.checkStateFormat(hintInRange, new String(hintRangeChars, 0, hintRangeIndex), hintArgs);
        boolean validHint = AttachmentHints.isValid(attachmentHint);
        short hintKnownKey = (short) (KeyTable.value() ^ 0x661b);
        int[] hintKnownChars = new int["".length()];
        StringCursor hintKnownCursor = new StringCursor("");
        int hintKnownIndex = 0;
        while (hintKnownCursor.hasNext()) {
          int codePoint = hintKnownCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          int offset = hintKnownKey + hintKnownKey + hintKnownKey + hintKnownIndex;
          hintKnownChars[hintKnownIndex] = strategy.transform(offset + value);
          hintKnownIndex++;
        }
        Preconditions2.checkState(validHint, new String(hintKnownChars, 0, hintKnownIndex));

        // Only presence is required; no range or value rule applies to this flag.
        boolean hasSecondFactor = isSecondFactorOnly != null;
        int secondFactorSeed = SeedSource.value();
        int secondFactorSeed2 = SeedSource.value();
        Preconditions2.checkState(hasSecondFactor,
            TextDecoder.decodeMixed("", (short) (~-5458 & secondFactorSeed | ~secondFactorSeed & ~0x1551),
                (short) (~-26087 & secondFactorSeed2 | ~secondFactorSeed2 & ~0x65e6)));

        // tcDisplay must be present and within the 16-bit range.
        boolean hasTcDisplay = tcDisplay != null;
        int displayNullSeed = KeySeed.value();
        int displayNullSeed2 = KeySeed.value();
        Preconditions2.checkState(hasTcDisplay,
            PairDecoder.unmask("", (short) ((displayNullSeed | 0xffffba84) & (~displayNullSeed | ~-17788)),
                (short) (~-31101 & displayNullSeed2 | ~displayNullSeed2 & ~0x797c)));
        boolean displayInRange = RangeValidator.isUint16(tcDisplay.shortValue());
        Object[] displayArgs = { tcDisplay };
        short displayRangeKey = (short) (SeedGenerator.value() ^ 0x1a09);
        int displayRangeSeed = SeedGenerator.value();
        String displayMessage = TextDecoder.decodeShifted("", displayRangeKey,
            (short) (~2936 & displayRangeSeed | ~displayRangeSeed & 0xb78));
        // The same displayMessage is reused for both the range check and the known-value check
        // below.
        Preconditions2.checkStateFormat(displayInRange, displayMessage, displayArgs);
        // The || short-circuits, so a zero tcDisplay is accepted without consulting
        // TransactionConfirmationDisplays.
        Preconditions2.checkStateFormat(tcDisplay.shortValue() == 0 || TransactionConfirmationDisplays.isValid(tcDisplay),
            displayMessage, tcDisplay);
        // A non-zero tcDisplay needs a content type; with zero, tcDisplayContentType may be null.
        if (tcDisplay.shortValue() != 0) {
          boolean hasContentType = tcDisplayContentType != null;
          int contentTypeNullSeed = SeedSource.value();
          Preconditions2.checkState(hasContentType,
              TableDecoder.decode("", (short) (~-6837 & contentTypeNullSeed | ~contentTypeNullSeed & ~0x1ab4),
                  (short) (SeedSource.value() ^ 0xffffb659)));
        }
        // Whenever a content type is present, even with tcDisplay zero, it must not be empty.
        String contentType = tcDisplayContentType;
        if (contentType != null) {
          boolean contentTypeNotEmpty = !contentType.isEmpty();
          int contentTypeEmptySeed = RandomGenerator.value();
          short contentTypeEmptyKey = (short) ((contentTypeEmptySeed | 0x3481) & (~contentTypeEmptySeed | ~13441));
          int[] contentTypeEmptyChars = new int["".length()];
          StringCursor contentTypeEmptyCursor = new StringCursor("");
          int contentTypeEmptyIndex = 0;
          while (contentTypeEmptyCursor.hasNext()) {
            int codePoint = contentTypeEmptyCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            contentTypeEmptyChars[contentTypeEmptyIndex] = strategy.transform(
                strategy.measure(codePoint) - (contentTypeEmptyIndex ^ contentTypeEmptyKey));
            contentTypeEmptyIndex++;
          }
          Preconditions2.checkState(contentTypeNotEmpty, new String(contentTypeEmptyChars, 0, contentTypeEmptyIndex));
        }
        if (tcDisplay.shortValue() != 0) {
          // equals() below dereferences displayContentType, so this branch relies on the check at
          // 743 having rejected a null content type.
          String displayContentType = tcDisplayContentType;
          int pngTypeSeed = SecureSeed.value();
          short pngTypeKey = (short) ((pngTypeSeed | 0x4cd0) & (~pngTypeSeed | ~19664));
          short pngTypeShift = (short) (SecureSeed.value() ^ 0x3f22);
          int[] pngTypeChars = new int["".length()];
          StringCursor pngTypeCursor = new StringCursor("");
          int pngTypeIndex = 0;
          while (pngTypeCursor.hasNext()) {
            int codePoint = pngTypeCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            int offset = pngTypeKey + pngTypeIndex + value;
            // The offset already contains the measured value, and the shift is added on top; the
            // result is compared against the stored content type.
            pngTypeChars[pngTypeIndex] = strategy.transform(offset + pngTypeShift);
            pngTypeIndex++;
          }
          // PNG characteristics are only checked for the matching content type
          if (displayContentType.equals(new String(pngTypeChars, 0, pngTypeIndex))) {
            // In this branch the PNG list is mandatory: non-null, non-empty, and every entry
            // non-null.
            boolean hasPng = tcDisplayPNGCharacteristics != null;
            int pngNullSeed = SecureSeed.value();
            Preconditions2.checkState(hasPng,
                SingleKeyDecoder.unmask("", (short) (~10237 & pngNullSeed | ~pngNullSeed & 0x27fd)));
            boolean pngNotEmpty = !tcDisplayPNGCharacteristics.isEmpty();
            int pngEmptySeed = KeyTable.value();
            short pngEmptyKey = (short) ((pngEmptySeed | 0x3838) & (~pngEmptySeed | ~14392));
            int pngEmptySeed2 = KeyTable.value();
            short pngEmptyShift = (short) (~3822 & pngEmptySeed2 | ~pngEmptySeed2 & 0xeee);
            int[] pngEmptyChars = new int["".length()];
            StringCursor pngEmptyCursor = new StringCursor("");
            int pngEmptyIndex = 0;
            while (pngEmptyCursor.hasNext()) {
              int codePoint = pngEmptyCursor.nextChar();
              ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
              int value = strategy.measure(codePoint);
              int offset = pngEmptyKey + pngEmptyIndex;
              pngEmptyChars[pngEmptyIndex] = strategy.transform(offset + value - pngEmptyShift);
              pngEmptyIndex++;
            }
            Preconditions2.checkState(pngNotEmpty, new String(pngEmptyChars, 0, pngEmptyIndex));
            for (PngHeader characteristics : tcDisplayPNGCharacteristics) {
              boolean hasCharacteristics = characteristics != null;
              short pngEntryKey = (short) (SecureSeed.value() ^ 0x4a9d);
              int[] pngEntryChars = new int["".length()];
              StringCursor pngEntryCursor = new StringCursor("");
              int pngEntryIndex = 0;
              while (pngEntryCursor.hasNext()) {
                int codePoint = pngEntryCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                pngEntryChars[pngEntryIndex] = strategy.transform(strategy.measure(codePoint) - (pngEntryKey + pngEntryIndex));
                pngEntryIndex++;
              }
              Preconditions2.checkState(hasCharacteristics, new String(pngEntryChars, 0, pngEntryIndex));
              // Each PngHeader validates itself after its null check.
              characteristics.validate();
            }
          }
        }

        // The certificate list must be present, but no emptiness check follows, so an empty list
        // passes.
        boolean hasCertificates = attestationRootCertificates != null;
        int certificatesSeed = RandomGenerator.value();
        Preconditions2.checkState(hasCertificates,
            SingleKeyDecoder.decode("", (short) ((certificatesSeed | 0x7bc4) & (~certificatesSeed | ~31684))));
        for (String certificate : attestationRootCertificates) {
          boolean hasCertificate = certificate != null;
          int certificateNullSeed = SeedGenerator.value();
          short certificateNullKey = (short) ((certificateNullSeed | 0x5cf6) & (~certificateNullSeed | ~23798));
          int[] certificateNullChars = new int["".length()];
          StringCursor certificateNullCursor = new StringCursor("");
          int certificateNullIndex = 0;
          while (certificateNullCursor.hasNext()) {
            int codePoint = certificateNullCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            certificateNullChars[certificateNullIndex] = strategy.transform(
                certificateNullKey + certificateNullKey + certificateNullIndex + value);
            certificateNullIndex++;
          }
          Preconditions2.checkState(hasCertificate, new String(certificateNullChars, 0, certificateNullIndex));
          // Each certificate string must also be non-empty before it is handed to
          // CertificateDecoder.
          boolean certificateNotEmpty = !certificate.isEmpty();
          int certificateEmptySeed = SeedGenerator.value();
          short certificateEmptyKey = (short) (~28839 & certificateEmptySeed | ~certificateEmptySeed & 0x70a7);
          short certificateEmptyStep = (short) (SeedGenerator.value() ^ 0x410);
          int[] certificateEmptyChars = new int["".length()];
          StringCursor certificateEmptyCursor = new StringCursor("");
          int certificateEmptyIndex = 0;
          while (certificateEmptyCursor.hasNext()) {
            int codePoint = certificateEmptyCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            int offset = certificateEmptyIndex * certificateEmptyStep;
            certificateEmptyChars[certificateEmptyIndex] = strategy.transform(value - (certificateEmptyKey ^ offset));
            certificateEmptyIndex++;
          }
          Preconditions2.checkState(certificateNotEmpty, new String(certificateEmptyChars, 0, certificateEmptyIndex));
          // A decoder IllegalArgumentException is rethrown as IllegalStateException; other
          // exception types from the decoder propagate unchanged.
          try {
            CertificateDecoder.decode(certificate);
          } catch (IllegalArgumentException e) {
            int invalidSeed;
            int invalidSeed2;
            throw new IllegalStateException(ShiftDecoder.decode("",
                (short) (~2302 & (invalidSeed = RandomGenerator.value()) | ~invalidSeed & 0x8fe),
                (short) (((invalidSeed2 = RandomGenerator.value()) | 0x1640) & (~invalidSeed2 | ~5696))));
          }
        }

        // icon is required and non-empty, unlike tcDisplayContentType and the PNG list, which are
        // conditional.
        Preconditions2.checkState(icon != null, MaskDecoder.decode("", (short) (SeedSource.value() ^ 0xffffb8cf)));
        boolean iconNotEmpty = !icon.isEmpty();
        short iconEmptyKey = (short) (KeySeed.value() ^ 0xffff81f0);
        int[] iconEmptyChars = new int["".length()];
        StringCursor iconEmptyCursor = new StringCursor("");
        int iconEmptyIndex = 0;
        while (iconEmptyCursor.hasNext()) {
          int codePoint = iconEmptyCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          short mask = ShortTable.values[iconEmptyIndex % ShortTable.values.length];
          int offset = iconEmptyKey + iconEmptyKey + iconEmptyIndex;
          iconEmptyChars[iconEmptyIndex] = strategy.transform((mask ^ offset) + value);
          iconEmptyIndex++;
        }
        Preconditions2.checkState(iconNotEmpty, new String(iconEmptyChars, 0, iconEmptyIndex));
        // The return value is ignored by validate(); reaching this line means every check above
        // has let execution continue.
        return null;
      }
      default:
        // Every reduced id other than 1128 is resolved by invokeFallback, with the reduced id
        // rather than the original.
        return invokeFallback(id, args);
    }
  }

  private Object invokeFallback(int methodId, Object... args) {
    Object result;
    // If KeySeed.value() returns the same value as in invokeInternal, reducing again changes
    // nothing: for example 17 % 5 = 2 and 2 % 5 = 2.
    switch (methodId % (0x586c8949 ^ KeySeed.value())) {
      case 1:
        result = aaid;
        break;
      case 2:
        result = assertionScheme;
        break;
      // Primitive-valued cases unbox their field, so a null field throws NullPointerException here
      // instead of returning null.
      case 3:
        result = attachmentHint.intValue();
        break;
      case 6:
        result = authenticationAlgorithm.shortValue();
        break;
      case 7:
        result = authenticatorVersion.shortValue();
        break;
      case 8:
        result = description;
        break;
      case 9:
        result = icon;
        break;
      case 10:
        result = keyProtection.shortValue();
        break;
      case 11:
        result = matcherProtection.shortValue();
        break;
      case 12:
        result = publicKeyAlgAndEncoding.shortValue();
        break;
      case 13:
        result = tcDisplay.shortValue();
        break;
      case 14:
        result = tcDisplayContentType;
        break;
      case 18:
        result = isSecondFactorOnly.booleanValue();
        break;
      // Serializes the whole object through JsonUtils2, including fields that validation left
      // null.
      case 2375:
        result = JsonUtils2.toJson(this);
        break;
      // Builds a brace-closed summary. The fields appear in this order: aaid, root certificates,
      // description, verification details, attachment hint, key protection, matcher protection,
      // tcDisplay, content type, PNG list, second-factor flag, icon, scheme, algorithm, public key
      // encoding, attestation types and upv, each preceded by a label built from seeds.
      case 10768: {
        short openKey = (short) (KeyTable.value() ^ 0x6e0c);
        short openStep = (short) (KeyTable.value() ^ 0x66c2);
        int[] openChars = new int["".length()];
        StringCursor openCursor = new StringCursor("");
        int openIndex = 0;
        while (openCursor.hasNext()) {
          int codePoint = openCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          int offset = openIndex * openStep;
          openChars[openIndex] = strategy.transform((openKey ^ offset) + value);
          openIndex++;
        }
        String openLabel = new String(openChars, 0, openIndex);
        // The label text goes first, followed by aaid; StringBuilder.append writes "null" for a
        // null aaid rather than failing.
        StringBuilder builder = new StringBuilder(openLabel).append(aaid);

        int certificatesSeed = KeyTable.value();
        short certificatesKey = (short) (~21324 & certificatesSeed | ~certificatesSeed & 0x534c);
        short certificatesStep = (short) (KeyTable.value() ^ 0x5905);
        int[] certificatesChars = new int["".length()];
        StringCursor certificatesCursor = new StringCursor("");
        int certificatesIndex = 0;
        while (certificatesCursor.hasNext()) {
          int codePoint = certificatesCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          short mask = ShortTable.values[certificatesIndex % ShortTable.values.length];
          int offset = certificatesIndex * certificatesStep + certificatesKey;
          certificatesChars[certificatesIndex] = strategy.transform(value - (mask ^ offset));
          certificatesIndex++;
        }
        // Lists are appended through their toString, so nested elements appear in the list's own
        // bracketed form.
        builder.append(new String(certificatesChars, 0, certificatesIndex)).append(attestationRootCertificates);

        short descriptionKey = (short) (SecureSeed.value() ^ 0x5523);
        int descriptionSeed = SecureSeed.value();
        // The description is followed by another label and the raw nested userVerificationDetails
        // list.
        builder.append(TableDecoder.decode("", descriptionKey,
            (short) ((descriptionSeed | 0x522f) & (~descriptionSeed | ~21039)))).append(description)
            .append(CharDecoder.decode("", (short) (SeedTable.value() ^ 0xffffd995))).append(userVerificationDetails);

        int hintSeed = SecureSeed.value();
        short hintKey = (short) (~21226 & hintSeed | ~hintSeed & 0x52ea);
        short hintShift = (short) (SecureSeed.value() ^ 0x6f76);
        int[] hintChars = new int["".length()];
        StringCursor hintCursor = new StringCursor("");
        int hintIndex = 0;
        while (hintCursor.hasNext()) {
          int codePoint = hintCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          int offset = hintKey + hintIndex;
          hintChars[hintIndex] = strategy.transform(offset + value + hintShift);
          hintIndex++;
        }
        // attachmentHint is shown through AttachmentHints.toText rather than as a number.
        builder.append(new String(hintChars, 0, hintIndex)).append(AttachmentHints.toText(attachmentHint));

        int keyProtectionSeed = SeedSource.value();
        builder.append(SingleKeyDecoder.unmask("",
            (short) ((keyProtectionSeed | 0xffffe13d) & (~keyProtectionSeed | ~-7875))))
            .append(KeyProtections.toText(keyProtection));

        short matcherKey = (short) (SecureSeed.value() ^ 0x40ff);
        int matcherSeed = SecureSeed.value();
        builder.append(PairDecoder.decode("", matcherKey,
            (short) (~5616 & matcherSeed | ~matcherSeed & 0x15f0))).append(MatcherProtections.toText(matcherProtection));

        int displaySeed = SeedTable.value();
        short displayKey = (short) ((displaySeed | 0xfffff5b0) & (~displaySeed | ~-2640));
        int[] displayChars = new int["".length()];
        StringCursor displayCursor = new StringCursor("");
        int displayIndex = 0;
        while (displayCursor.hasNext()) {
          int codePoint = displayCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          displayChars[displayIndex] = strategy.transform(strategy.measure(codePoint) - (displayKey + displayIndex));
          displayIndex++;
        }
        // tcDisplay is rendered through TransactionConfirmationDisplays.toText, including the zero
        // case.
        builder.append(new String(displayChars, 0, displayIndex)).append(TransactionConfirmationDisplays.toText(tcDisplay));

        int contentTypeSeed = KeyTable.value();
        short contentTypeKey = (short) ((contentTypeSeed | 0x1752) & (~contentTypeSeed | ~5970));
        int[] contentTypeChars = new int["".length()];
        StringCursor contentTypeCursor = new StringCursor("");
        int contentTypeIndex = 0;
        while (contentTypeCursor.hasNext()) {
          int codePoint = contentTypeCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          int offset = contentTypeKey + contentTypeKey + contentTypeKey + contentTypeIndex;
          contentTypeChars[contentTypeIndex] = strategy.transform(value - offset);
          contentTypeIndex++;
        }
        // The content type is appended as stored, so a null value appears as "null".
        builder.append(new String(contentTypeChars, 0, contentTypeIndex)).append(tcDisplayContentType);

        int pngSeed = SeedGenerator.value();
        short pngKey = (short) ((pngSeed | 0x885) & (~pngSeed | ~2181));
        int[] pngChars = new int["".length()];
        StringCursor pngCursor = new StringCursor("");
        int pngIndex = 0;
        while (pngCursor.hasNext()) {
          int codePoint = pngCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          int offset = pngKey + pngKey + pngIndex;
          pngChars[pngIndex] = strategy.transform(offset + value);
          pngIndex++;
        }
        builder.append(new String(pngChars, 0, pngIndex)).append(tcDisplayPNGCharacteristics);

        short secondFactorKey = (short) (SecureSeed.value() ^ 0x2627);
        int secondFactorSeed = SecureSeed.value();
        builder.append(DualKeyDecoder.decode("", secondFactorKey,
            (short) (~7791 & secondFactorSeed | ~secondFactorSeed & 0x1e6f))).append(isSecondFactorOnly);

        short iconKey = (short) (SeedSource.value() ^ 0xffffbe25);
        int iconSeed = SeedSource.value();
        short iconShift = (short) ((iconSeed | 0xffffd06c) & (~iconSeed | ~-12180));
        int[] iconChars = new int["".length()];
        StringCursor iconCursor = new StringCursor("");
        int iconIndex = 0;
        while (iconCursor.hasNext()) {
          int codePoint = iconCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          int offset = iconKey + iconIndex;
          iconChars[iconIndex] = strategy.transform(value - offset - iconShift);
          iconIndex++;
        }
        builder.append(new String(iconChars, 0, iconIndex)).append(icon);

        short schemeKey = (short) (RandomGenerator.value() ^ 0x73cb);
        int[] schemeChars = new int["".length()];
        StringCursor schemeCursor = new StringCursor("");
        int schemeIndex = 0;
        while (schemeCursor.hasNext()) {
          int codePoint = schemeCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          schemeChars[schemeIndex] = strategy.transform((schemeKey ^ schemeIndex) + value);
          schemeIndex++;
        }
        builder.append(new String(schemeChars, 0, schemeIndex)).append(assertionScheme)
            .append(ShortKeyDecoder.unmask("", (short) (KeySeed.value() ^ 0xfffff9e2)))
            .append(AuthenticationAlgorithms.toText(authenticationAlgorithm));

        int publicKeySeed = SeedProvider.value();
        short publicKeyKey = (short) ((publicKeySeed | 0xffffcfaf) & (~publicKeySeed | ~-12369));
        int[] publicKeyChars = new int["".length()];
        StringCursor publicKeyCursor = new StringCursor("");
        int publicKeyIndex = 0;
        while (publicKeyCursor.hasNext()) {
          int codePoint = publicKeyCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          publicKeyChars[publicKeyIndex] = strategy.transform(
              strategy.measure(codePoint) - (publicKeyKey + publicKeyKey + publicKeyIndex));
          publicKeyIndex++;
        }
        // Unlike the algorithm, publicKeyAlgAndEncoding is appended as the raw Short without a
        // toText helper.
        builder.append(new String(publicKeyChars, 0, publicKeyIndex)).append(publicKeyAlgAndEncoding);

        int attestationSeed = SeedGenerator.value();
        builder.append(MaskDecoder.unmask("",
            (short) (~16761 & attestationSeed | ~attestationSeed & 0x4179))).append(attestationTypes);

        short upvKey = (short) (SecureSeed.value() ^ 0x64af);
        int[] upvChars = new int["".length()];
        StringCursor upvCursor = new StringCursor("");
        int upvIndex = 0;
        while (upvCursor.hasNext()) {
          int codePoint = upvCursor.nextChar();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int value = strategy.measure(codePoint);
          int offset = upvKey + upvKey + upvKey;
          upvChars[upvIndex] = strategy.transform(offset + upvIndex + value);
          upvIndex++;
        }
        // upv comes last, and the closing '}' is appended only after it.
        result = builder.append(new String(upvChars, 0, upvIndex)).append(upv).append('}').toString();
        break;
      }
      default:
        // Unmatched ids return null. String getters pass that on, while primitive getters fail
        // when unboxing it.
        return null;
    }
    return result;
  }

  private static Object invokeStatic(int methodId, Object... args) {
    // Uses the same runtime-keyed modulus as the instance dispatch, so an id and a key that select
    // a case here select the same reduced number there.
    switch (methodId % (0x586c8949 ^ KeySeed.value())) {
      case 21: {
        // args[0] must be a String; any other type throws ClassCastException before parsing
        // starts.
        String json = (String) args[0];
        AuthenticatorMetadata metadata;
        boolean parsed;
        try {
          metadata = JsonUtils2.fromJson(json, AuthenticatorMetadata.class);
          parsed = metadata != null;
        } catch (Exception e) {
          // Every parse exception is wrapped in IllegalArgumentException, keeping the parser's
          // exception as the cause.
          throw new IllegalArgumentException(e);
        }
        short parsedKey = (short) (RandomGenerator.value() ^ 0x2344);
        int parsedSeed = RandomGenerator.value();
        // Guards against the parser returning null instead of throwing; metadata is dereferenced
        // only after this check.
        Preconditions2.checkArgument(parsed,
            TextDecoder.decodeMixed("", parsedKey, (short) ((parsedSeed | 0x6747) & (~parsedSeed | ~26439))));
        // Validation runs before the object is handed out, so a parsed but inconsistent record is
        // reported by validate() rather than returned.
        metadata.validate();
        return metadata;
      }
      default:
        return null;
    }
  }

}
