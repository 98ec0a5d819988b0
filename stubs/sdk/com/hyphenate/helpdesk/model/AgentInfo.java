// Stand-in for the Hyphenate customer-service SDK's AgentInfo (com.hyphenate.helpdesk): the agent
// who wrote a message.
package com.hyphenate.helpdesk.model;

public class AgentInfo {
    private final String nickname;

    public AgentInfo(String nickname) { this.nickname = nickname; }

    public String getNickname() { return nickname; }
}
