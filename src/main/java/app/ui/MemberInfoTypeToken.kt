/*
 * Subclasses TypeToken so Gson can see ApiResponse3<PointFamilyMemberInfo> at run time.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.ixdatro.payco.point.family.member.model.PointFamilyMemberInfo

class MemberInfoTypeToken : TypeToken<ApiResponse3<PointFamilyMemberInfo>>()
