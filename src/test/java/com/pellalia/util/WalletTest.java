/*
 * Runs the wallet code against an EthNode started fresh for each test and stopped afterwards. Each
 * wallet comes from connectBlockChain followed by createWalletAddress, and the address and key the
 * game stored are read back through ShadowAppJni. Balances, nonces and contract calls are set or
 * inspected directly on the node.
 */
package com.pellalia.util;

import static org.junit.Assert.assertEquals;

import eth.EthNode;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.lib.ShadowAppJni;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.abi.datatypes.generated.Uint64;
import org.web3j.crypto.Credentials;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final String TO = "0x00000000000000000000000000000000000000bb";
    private EthNode node;
    private GameActivity game;

    @Before
    public void setUp() throws Exception {
        ShadowAppJni.reset();
        node = EthNode.start();
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        node.stop();
    }

    /**
     * connectBlockChain must come first; without it the calls report 0, as the last test shows.
     */
    private String newWallet() {
        game.connectBlockChain();
        game.createWalletAddress();
        return ShadowAppJni.walletAddress;
    }

    @Test
    public void createsWalletAndReadsItsBalancesAndGasPrice() throws Exception {
        String me = newWallet();
        assertEquals(Integer.valueOf(1), ShadowAppJni.result());
        // The stored private key must derive the stored address, so both come from one key pair.
        assertEquals(me, Credentials.create(ShadowAppJni.privateKey).getAddress());
        node.balances.put(me, new BigInteger("2500000000000000000"));
        node.tokens(DAppIAP.tokenContract).put(me, BigInteger.valueOf(700));
        node.gasPrice = BigInteger.valueOf(3000000000L);
        // Each getter returns the raw integer as a decimal string: 2.5 ether stays
        // 2500000000000000000 wei and the gas price stays 3000000000, with no unit conversion.
        assertEquals("700", game.getSelectZSTToken());
        assertEquals("2500000000000000000", game.getSelectBNB());
        assertEquals("3000000000", game.getSelectGas());
    }

    @Test
    public void transferMovesTokensToTheSendAddress() throws Exception {
        String me = newWallet();
        ShadowAppJni.sendAddress = TO;
        node.tokens(DAppIAP.tokenContract).put(me, BigInteger.valueOf(700));
        node.nonces.put(me, BigInteger.valueOf(4));
        // Sending 300 of 700 leaves 400 and 300, and the nonce moves from 4 to 5, so one
        // transaction was sent.
        game.transferData(BigInteger.valueOf(300));
        assertEquals(Integer.valueOf(1), ShadowAppJni.result());
        assertEquals(BigInteger.valueOf(400), node.tokens(DAppIAP.tokenContract).get(me));
        assertEquals(BigInteger.valueOf(300), node.tokens(DAppIAP.tokenContract).get(TO));
        assertEquals(BigInteger.valueOf(5), node.nonces.get(me));
    }

    @Test
    public void iapTokenCallReachesTheInAppContract() throws Exception {
        newWallet();
        ShadowAppJni.dappPID = "pid-7";
        ShadowAppJni.dappEncryptionArray = "1,2,3";
        ShadowAppJni.dappResetID = 9;
        game.IapToken(BigInteger.valueOf(50));
        assertEquals(Integer.valueOf(1), ShadowAppJni.result());
        // substring(10) drops 0x and the eight-hex-digit selector; the first argument is decoded
        // only to rebuild the whole expected call, which must match exactly with pid-7, 1,2,3,
        // amount 50 and reset id 9.
        String data = node.calls.get(DAppIAP.iapContract).get(0);
        Utf8String name = (Utf8String) FunctionReturnDecoder.decode(data.substring(10),
                Arrays.<TypeReference<Type>>asList((TypeReference) new TypeReference<Utf8String>() {})).get(0);
        assertEquals(FunctionEncoder.encode(new Function("IapToken", Arrays.<Type>asList(name, new Utf8String("pid-7"),
                new Utf8String("1,2,3"), new Uint256(50), new Uint64(9)), Collections.emptyList())), data);
    }

    @Test
    public void callsWithoutConnectionGiveZeroAndOverdrawnTransferFails() throws Exception {
        // Cleared so only this test's results count: the three getters return empty strings, and
        // with the two sends five zeros are reported.
        ShadowAppJni.results.clear();
        assertEquals("", game.getSelectZSTToken());
        assertEquals("", game.getSelectBNB());
        assertEquals("", game.getSelectGas());
        game.transferData(BigInteger.ONE);
        game.IapToken(BigInteger.ONE);
        assertEquals(Arrays.asList(0, 0, 0, 0, 0), ShadowAppJni.results);

        String me = newWallet();
        ShadowAppJni.sendAddress = TO;
        node.tokens(DAppIAP.tokenContract).put(me, BigInteger.TEN);
        // Asking for 11 from a balance of 10 must report 0 and leave the balance unchanged.
        game.transferData(BigInteger.valueOf(11));
        assertEquals(Integer.valueOf(0), ShadowAppJni.result());
        assertEquals(BigInteger.TEN, node.tokens(DAppIAP.tokenContract).get(me));
    }
}
